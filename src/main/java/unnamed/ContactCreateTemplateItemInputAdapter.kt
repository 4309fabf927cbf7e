package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present

/**
 * Writes the fields of [ContactCreateTemplateItemInput] as the merged input adapter's mode 8 (PolymorphicAdapter's
 * `typeAdapterEight`) writes them (ContactCreateTemplateItemMutation opens and closes the object around them):
 * templateItem as its own object, then position only when present.
 */
object ContactCreateTemplateItemInputAdapter {
    fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContactCreateTemplateItemInput) {
        writer.name("templateItem")
        writer.beginObject()
        ContactTemplateItemInputAdapter.toJson(writer, customScalarAdapters, value.templateItem)
        writer.endObject()
        val position = value.position
        if (position is Optional.Present) {
            writer.name("position")
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, position)
        }
    }
}
