/*
 * Reads and writes the contactUpdateTemplateItem mutation's data, whose one field is required. The
 * field is read as a buffered object through ContactUpdateTemplateItemAdapter and written back the
 * same way.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/**
 * The data adapter of ContactUpdateTemplateItemMutation (in Apollo 4's generated form for the
 * document): the required `contactUpdateTemplateItem`, read buffered through
 * ContactUpdateTemplateItemAdapter into the build's ContactUpdateTemplateData, as ContactCreateTemplateItemSerializer
 * reads ContactCreateTemplateItem's.
 */
object ContactUpdateTemplateItemDataAdapter : Adapter<ContactUpdateTemplateData> {
    val RESPONSE_NAMES: List<String> = listOf("contactUpdateTemplateItem")

    /**
     * Built once and shared by fromJson and toJson. The cast gives the shared instance the item
     * type this adapter needs, and the wrapper buffers the object.
     */
    @Suppress("UNCHECKED_CAST")
    private val itemAdapter: Adapter<ContactUpdateTemplateItem> =
        ObjectAdapter(ContactUpdateTemplateItemAdapter.INSTANCE as Adapter<ContactUpdateTemplateItem>, true)

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactUpdateTemplateData {
        var contactUpdateTemplateItem: ContactUpdateTemplateItem? = null
        // A repeated `contactUpdateTemplateItem` name overwrites the earlier value, so the last
        // one wins.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            contactUpdateTemplateItem = itemAdapter.fromJson(reader, customScalarAdapters)
        }
        // If the name never appeared, missingField throws instead of building data with a null
        // item.
        return ContactUpdateTemplateData(
            contactUpdateTemplateItem = contactUpdateTemplateItem ?: missingField(reader, "contactUpdateTemplateItem"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContactUpdateTemplateData) {
        writer.name("contactUpdateTemplateItem")
        itemAdapter.toJson(writer, customScalarAdapters, value.contactUpdateTemplateItem)
    }
}
