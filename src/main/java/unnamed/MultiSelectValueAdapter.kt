/*
 * Converts one multi-select value entry, a name and a color, between JSON and MultiSelectOption.
 * MultiSelectItemAdapter reaches it once per list element through its list and object wrappers.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/**
 * The reader of a multi-select item's `multiSelectValue: value { name color }` entry into
 * MultiSelectOption, the model printed as MultiSelectValue (in Apollo 4's
 * generated form).
 */
object MultiSelectValueAdapter : Adapter<MultiSelectOption> {
    /**
     * The index order must match fromJson's branches: 0 name, 1 color.
     */
    val RESPONSE_NAMES: List<String> = listOf("name", "color")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MultiSelectOption {
        var name: String? = null
        var color: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> color = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both fields are required. For example, an entry holding only name fails at color,
        // because missingField throws instead of building the option.
        return MultiSelectOption(
            name = name ?: missingField(reader, "name"),
            color = color ?: missingField(reader, "color"),
        )
    }

    /**
     * Writes the two fields in fixed order without opening an object; the wrapping ObjectAdapter
     * supplies the braces.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MultiSelectOption) {
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("color")
        StringAdapter.toJson(writer, customScalarAdapters, value.color)
    }
}
