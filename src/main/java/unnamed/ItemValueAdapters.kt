package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * The input writers of ContactTemplateItemInput's `urlItem`, `booleanItem` and `multiSelectItem` that
 * PolymorphicAdapter's kind 12 names (`ItemValueAdapters.urlItem`, `.booleanItem`, `.multiSelectItem`), which stood
 * nowhere: the item's `label`, and for the multi-select item its `options`, each `{ name color }` (the caller's
 * ObjectAdapter opens and closes the object around them), as the written ContactTemplateItemInputAdapter wrote them
 * before.
 */
class ItemValueAdapters private constructor(private val kind: Int) : Adapter<Any?> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any? =
        throw IllegalStateException("Input type used in output position")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any?) {
        when (kind) {
            0 -> {
                writer.name("label")
                StringAdapter.toJson(writer, customScalarAdapters, (value as ContactTemplateUrlItemInput).label)
            }
            1 -> {
                writer.name("label")
                StringAdapter.toJson(writer, customScalarAdapters, (value as ContactTemplateBooleanItemInput).label)
            }
            else -> {
                val item = value as TemplateOptionsInput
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
            }
        }
    }

    companion object {
        @JvmField
        val urlItem = ItemValueAdapters(0)
        @JvmField
        val booleanItem = ItemValueAdapters(1)
        @JvmField
        val multiSelectItem = ItemValueAdapters(2)
    }
}
