package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * The input writers of ContactTemplateItemInput's `stringItem` and `addressItem` that PolymorphicAdapter's kind 12
 * names (`ItemInputAdapters.stringItem`, `ItemInputAdapters.addressItem`), which stood nowhere: each writes the
 * item's `label` (the caller's ObjectAdapter opens and closes the object around it), as the written
 * ContactTemplateItemInputAdapter wrote them before.
 */
class ItemInputAdapters private constructor(private val kind: Int) : Adapter<Any?> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any? =
        throw IllegalStateException("Input type used in output position")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any?) {
        val label = when (kind) {
            0 -> (value as ContactTemplateStringItemInput).label
            else -> (value as ContactTemplateAddressItemInput).label
        }
        writer.name("label")
        StringAdapter.toJson(writer, customScalarAdapters, label)
    }

    companion object {
        @JvmField
        val stringItem = ItemInputAdapters(0)
        @JvmField
        val addressItem = ItemInputAdapters(1)
    }
}
