package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present

/**
 * Writes the fields of [ContactUpdateInput], as the merged input adapter's mode 14 (ValueAdapter.CONTACT_ADAPTER)
 * writes them (ContactUpdateMutation opens and closes the object around them): contactId, then each optional field
 * that is present, in its order.
 */
object ContactUpdateInputAdapter {
    fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContactUpdateInput) {
        writer.name("contactId")
        StringAdapter.toJson(writer, customScalarAdapters, value.contactId)
        val firstName = value.firstName
        if (firstName is Optional.Present) {
            writer.name("firstName")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, firstName)
        }
        val lastName = value.lastName
        if (lastName is Optional.Present) {
            writer.name("lastName")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, lastName)
        }
        val company = value.company
        if (company is Optional.Present) {
            writer.name("company")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, company)
        }
        val role = value.role
        if (role is Optional.Present) {
            writer.name("role")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, role)
        }
        val pictureUrl = value.pictureUrl
        if (pictureUrl is Optional.Present) {
            writer.name("pictureUrl")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, pictureUrl)
        }
    }
}
