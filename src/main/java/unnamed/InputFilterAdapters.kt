package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * The tag filter writer TypedDelegate2's kind 8 calls under this name: the merged PolymorphicAdapter's mode 11
 * (`contactFilterInputAdapter`), which writes a [ContactTagFilterInput]'s templateKey, values and the fixed operator
 * IS_ONE_OF. PolymorphicAdapter is not in this build yet (part B of session 39 brings it in); this writes the same
 * fields as its mode 11 until `tagFilter` can point at that instance.
 */
object InputFilterAdapters {
    @JvmField
    val tagFilter: Adapter<Any?> = object : Adapter<Any?> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any? =
            throw IllegalStateException("Input type used in output position")

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any?) {
            val input = value as ContactTagFilterInput
            writer.name("templateKey")
            StringAdapter.toJson(writer, customScalarAdapters, input.templateKey)
            writer.name("values")
            writer.beginArray()
            for (item in input.values) {
                NullableStringAdapter.toJson(writer, customScalarAdapters, item)
            }
            writer.endArray()
            writer.name("operator")
            writer.value("IS_ONE_OF")
        }
    }
}
