package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Writes the fields of [ContactTemplateItemInput] (the caller opens and closes the object around them) through the
 * first commit's writer, PolymorphicAdapter's kind 12 (`templateItemAdapter`), under the name the written
 * ContactUpdateTemplateItemInputAdapter calls (ConversationUseCase's mode 14 names the writer `SharedAdapters.TEMPLATE_ITEM`,
 * which stands nowhere).
 */
object ContactTemplateItemInputAdapter {
    fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContactTemplateItemInput) {
        PolymorphicAdapter.templateItemAdapter.toJson(writer, customScalarAdapters, value)
    }
}
