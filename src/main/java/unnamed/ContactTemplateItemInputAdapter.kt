package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Writes the fields of [ContactTemplateItemInput] (the caller opens and closes the object around them), as the merged
 * input adapters write them (PolymorphicAdapter's mode 12, `templateItemAdapter`): each item kind only when present,
 * in the order string, url, address, date, boolean, number, multiSelect, a present null as JSON null and an item as
 * its own object. An item is its `label` (ValueAdapterWaiting's mode 12, TypedDelegate2's modes 11 and 13); the
 * multi-select item is its label and its `options`, each `{ name color }` (TypedDelegate2's mode 12,
 * ValueAdapterWaiting's mode 13).
 */
object ContactTemplateItemInputAdapter {
    fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContactTemplateItemInput) {
        writeItem(writer, customScalarAdapters, "stringItem", value.stringItem) { it.label }
        writeItem(writer, customScalarAdapters, "urlItem", value.urlItem) { it.label }
        writeItem(writer, customScalarAdapters, "addressItem", value.addressItem) { it.label }
        writeItem(writer, customScalarAdapters, "dateItem", value.dateItem) { it.label }
        writeItem(writer, customScalarAdapters, "booleanItem", value.booleanItem) { it.label }
        writeItem(writer, customScalarAdapters, "numberItem", value.numberItem) { it.label }
        val multiSelectItem = value.multiSelectItem
        if (multiSelectItem is Optional.Present) {
            writer.name("multiSelectItem")
            val item = multiSelectItem.value
            if (item == null) {
                writer.nullValue()
            } else {
                writer.beginObject()
                writer.name("label")
                StringAdapter.toJson(writer, customScalarAdapters, item.label)
                writer.name("options")
                writer.beginArray()
                for (option in item.options) {
                    writer.beginObject()
                    writer.name("name")
                    StringAdapter.toJson(writer, customScalarAdapters, option.name)
                    writer.name("color")
                    StringAdapter.toJson(writer, customScalarAdapters, option.color)
                    writer.endObject()
                }
                writer.endArray()
                writer.endObject()
            }
        }
    }

    private fun <T> writeItem(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        name: String,
        item: Optional<T?>,
        label: (T) -> String,
    ) {
        if (item !is Optional.Present) return
        writer.name(name)
        val value = item.value
        if (value == null) {
            writer.nullValue()
        } else {
            writer.beginObject()
            writer.name("label")
            StringAdapter.toJson(writer, customScalarAdapters, label(value))
            writer.endObject()
        }
    }
}
