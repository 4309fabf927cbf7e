package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Nested input writers of the contact filter, under the names ConversationUseCase's ContactFilterInput branch
 * (variant 9) reads them by. Each writes its input's fields (the caller opens and closes the object) as the first
 * commit's writer of that input does, in a holder that waits (ValueAdapterWaiting's modes 11 and 7): a string
 * filter's values and the operator "IS_ONE_OF" (company, createdBy); an access filter's values and the operator "IS".
 */
object SharedSingletons {
    @JvmField
    val RELATION_FILTER: Adapter<Any?> = object : Adapter<Any?> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any? =
            throw IllegalStateException("Input type used in output position")

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any?) {
            value as ContactStringFilterInput
            writer.name("values")
            writer.beginArray()
            for (item in value.values) {
                writer.value(item)
            }
            writer.endArray()
            writer.name("operator")
            writer.value("IS_ONE_OF")
        }
    }

    @JvmField
    val ACCESS_FILTER: Adapter<Any?> = object : Adapter<Any?> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any? =
            throw IllegalStateException("Input type used in output position")

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any?) {
            value as ContactAccessFilterInput
            writer.name("values")
            writer.beginArray()
            for (item in value.values) {
                writer.value(item)
            }
            writer.endArray()
            writer.name("operator")
            writer.value("IS")
        }
    }
}
