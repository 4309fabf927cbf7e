/*
 * Converts a contact's multi-select item between JSON and OnContactMultiSelectItem. fromJson takes
 * fields by name in whatever order they arrive and hands each value entry to
 * MultiSelectValueAdapter and the template to KeyOptionsAdapter. It then builds the model once the
 * object's names run out. toJson writes the same four fields back in a fixed order through the
 * same adapters. The object is not itself an Adapter, so callers reach it through its static
 * methods.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/**
 * The reader of ContactFields' `... on ContactMultiSelectItem { id name multiSelectValue: value { name color }
 * multiSelectTemplate: template { key options { name color } } }` into OnContactMultiSelectItem (in
 * Apollo 4's generated form): each value through MultiSelectValueAdapter,
 * the template through the build's KeyOptionsAdapter; all four fields are required, as the model holds them.
 */
object MultiSelectItemAdapter {
    /**
     * selectName returns a name's index in this list, so the order must match fromJson's branches:
     * 0 id, 1 name, 2 multiSelectValue, 3 multiSelectTemplate.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "multiSelectValue", "multiSelectTemplate")

    /**
     * ObjectAdapter wraps each element in begin/end object, because MultiSelectValueAdapter reads
     * only the fields inside. ListAdapter adds the array around them.
     */
    private val valueAdapter = ListAdapter(ObjectAdapter(MultiSelectValueAdapter, false))

    /**
     * The cast types the template adapter as MultiSelectTemplate2, so its result fits the
     * multiSelectTemplate variable in fromJson.
     */
    @Suppress("UNCHECKED_CAST")
    private val templateAdapter = ObjectAdapter(KeyOptionsAdapter.INSTANCE as Adapter<MultiSelectTemplate2>, false)

    @JvmStatic
    fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnContactMultiSelectItem {
        // Every field starts null, so one absent from the response reaches missingField below
        // rather than a default. If a name appears twice, the later value overwrites the earlier.
        var id: String? = null
        var name: String? = null
        var multiSelectValue: List<MultiSelectOption>? = null
        var multiSelectTemplate: MultiSelectTemplate2? = null
        // Any selectName result outside 0..3 ends the loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> multiSelectValue = valueAdapter.fromJson(reader, customScalarAdapters)
                3 -> multiSelectTemplate = templateAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A null here means the field never arrived. missingField then throws, so no model is
        // built with a gap.
        return OnContactMultiSelectItem(
            id = id ?: missingField(reader, "id"),
            name = name ?: missingField(reader, "name"),
            multiSelectValue = multiSelectValue ?: missingField(reader, "multiSelectValue"),
            multiSelectTemplate = multiSelectTemplate ?: missingField(reader, "multiSelectTemplate"),
        )
    }

    /**
     * Writes names and values only; the caller opens and closes the enclosing object. Output is
     * always id, name, multiSelectValue, multiSelectTemplate, whatever order the input had.
     */
    @JvmStatic
    fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnContactMultiSelectItem) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("multiSelectValue")
        valueAdapter.toJson(writer, customScalarAdapters, value.multiSelectValue)
        writer.name("multiSelectTemplate")
        templateAdapter.toJson(writer, customScalarAdapters, value.multiSelectTemplate)
    }
}
