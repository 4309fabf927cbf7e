package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present

/**
 * Input adapters under the name ContactCreateMutation calls: `contactCreateInput`, the writer of the first commit's
 * ContactCreateInput as the merged input adapter's mode 8 (ValueAdapter, whose body waits in ValueAdapterWaiting)
 * writes it.
 */
object InputAdapters {
    /**
     * Writes the fields of [ContactCreateInput] (ContactCreateMutation opens and closes the object around them):
     * firstName, lastName, company, role, pictureUrl, then source, each only when present. The source's own adapter
     * (`TypedDelegate2.INSTANCE_25`) stands nowhere; the input never holds a present source (it is not a constructor
     * parameter), and one given would be written as its value.
     */
    @JvmField
    val contactCreateInput: Adapter<ContactCreateInput> = object : Adapter<ContactCreateInput> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactCreateInput =
            throw IllegalStateException("Input type used in output position")

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContactCreateInput) {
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
            val source = value.source
            if (source is Optional.Present) {
                writer.name("source")
                AnyAdapter.toJson(writer, customScalarAdapters, source.value)
            }
        }
    }
}
