package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/**
 * The reader of ContactUpdateTemplateItem's `... on ContactUpdateTemplateItemSuccess { template { key } }`, which
 * ContactUpdateTemplateItemAdapter calls, in Apollo 4's generated form for the mutation's document. The
 * template's one `key` is read by the build's KeyOnlyAdapter (DateTemplateKey).
 */
object UpdateTemplateSuccessAdapter {
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("template")

    @Suppress("UNCHECKED_CAST")
    private val templateAdapter = KeyOnlyAdapter.INSTANCE as Adapter<DateTemplateKey>

    @JvmStatic
    fun readSuccess(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateTemplateSuccess {
        var template: DateTemplateKey? = null
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            template = ObjectAdapter(templateAdapter, false).fromJson(reader, customScalarAdapters)
        }
        return UpdateTemplateSuccess(template = template ?: missingField(reader, "template"))
    }

    @JvmStatic
    fun writeSuccess(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateTemplateSuccess) {
        writer.name("template")
        ObjectAdapter(templateAdapter, false).toJson(writer, customScalarAdapters, value.template)
    }
}
