package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present

/**
 * Writes the fields of [ContactShareInput] as the merged input adapter's mode 10 (ValueAdapter.SHARE_CONTACT_ADAPTER,
 * whose body waits in ValueAdapterWaiting) writes them (ContactShareMutation opens and closes the object around them):
 * contactId, then shareWith as an object. shareWith's own writer (`InputObjectAdapter.SHARE_WITH_ADAPTER`) stands
 * nowhere: its fields are written from ShareTarget's, each only when present.
 */
object ContactShareInputAdapter {
    fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContactShareInput) {
        writer.name("contactId")
        StringAdapter.toJson(writer, customScalarAdapters, value.contactId)
        writer.name("shareWith")
        writer.beginObject()
        writeShareTarget(writer, customScalarAdapters, value.shareWith)
        writer.endObject()
    }

    private fun writeShareTarget(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ShareTarget) {
        val groupIds = value.groupIds
        if (groupIds is Optional.Present) {
            writer.name("groupIds")
            StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, groupIds)
        }
        val entireOrganization = value.entireOrganization
        if (entireOrganization is Optional.Present) {
            writer.name("entireOrganization")
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, entireOrganization)
        }
        val contactUserIds = value.contactUserIds
        if (contactUserIds is Optional.Present) {
            writer.name("contactUserIds")
            StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, contactUserIds)
        }
    }
}
