package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Nested input writers under the names ConversationUseCase's input branches read them by; each writes its input's
 * fields (the caller opens and closes the object). TAG_FILTER: a contact filter's tag filter as the first commit's
 * writer of it does (PolymorphicAdapter's mode 11, which waits): templateKey, values, the operator "IS_ONE_OF".
 * TEMPLATE_ITEM: the template item of ContactUpdateTemplateItemInput (variant 14), by the build's
 * ContactTemplateItemInputAdapter.
 */
object SharedAdapters {
    @JvmField
    val TAG_FILTER: Adapter<Any?> = object : Adapter<Any?> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any? =
            throw IllegalStateException("Input type used in output position")

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any?) {
            value as ContactTagFilterInput
            writer.name("templateKey")
            StringAdapter.toJson(writer, customScalarAdapters, value.templateKey)
            writer.name("values")
            writer.beginArray()
            for (item in value.values) {
                NullableStringAdapter.toJson(writer, customScalarAdapters, item)
            }
            writer.endArray()
            writer.name("operator")
            writer.value("IS_ONE_OF")
        }
    }

    @JvmField
    val TEMPLATE_ITEM: Adapter<Any?> = object : Adapter<Any?> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any? =
            throw IllegalStateException("Input type used in output position")

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any?) {
            ContactTemplateItemInputAdapter.toJson(writer, customScalarAdapters, value as ContactTemplateItemInput)
        }
    }
}
