package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Writes the fields of [ContactUpdateTemplateItemInput] (ContactUpdateTemplateItemMutation opens and closes the
 * object around them): templateKey, then templateItem as its own object. The first commit's writer, named
 * `ConversationUseCase.templateKeyAdapter`, stands nowhere (the pending ConversationUseCase declares no such member).
 */
object ContactUpdateTemplateItemInputAdapter {
    fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContactUpdateTemplateItemInput) {
        writer.name("templateKey")
        StringAdapter.toJson(writer, customScalarAdapters, value.templateKey)
        writer.name("templateItem")
        writer.beginObject()
        ContactTemplateItemInputAdapter.toJson(writer, customScalarAdapters, value.templateItem)
        writer.endObject()
    }
}
