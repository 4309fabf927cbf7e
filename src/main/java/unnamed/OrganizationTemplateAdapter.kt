package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

/**
 * The reader of the current user's `organization { id contactTemplate { id items } }` into the build's Organization, which
 * OrganizationResponseAdapter calls as `OrganizationAdapter` (the build's class of that name reads another object, an
 * `organization { id name }`), for the document (ContactTemplateSchemaFields.organizationFields)
 * in Apollo 4's generated form, the contact template read by the build's ItemsResponseAdapter.
 */
object OrganizationTemplateAdapter : Adapter<Organization> {
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("id", "contactTemplate")

    @Suppress("UNCHECKED_CAST")
    private val contactTemplateAdapter: Adapter<ContactTemplate>
        get() = ItemsResponseAdapter.INSTANCE as Adapter<ContactTemplate>

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Organization {
        var id: String? = null
        var contactTemplate: ContactTemplate? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> contactTemplate = contactTemplateAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return Organization(
            id = id ?: missingField(reader, "id"),
            contactTemplate = contactTemplate ?: missingField(reader, "contactTemplate"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Organization) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("contactTemplate")
        contactTemplateAdapter.obj().toJson(writer, customScalarAdapters, value.contactTemplate)
    }
}
