package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAdapter
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.exception.ApolloGraphQLException

/**
 * Reads and writes the ThreadParticipantInfo fragment's `... on ContactParticipant { phoneNumber { id isBlocked }
 * contact { id displayName initials pictureUrl } }` branch into ContactParticipant3, the reader ParticipantAdapter8
 * calls `ContactParticipantAdapter.parse/write` (that name is two other adapters'; this one
 * reads the fragment's selections, ParticipantSchema7, in Apollo 4's generated form, over the
 * build's BlockedStatusAdapter and Contact14Adapter): the contact null when absent or errored.
 */
object ContactParticipant3Adapter {
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("phoneNumber", "contact")

    @Suppress("UNCHECKED_CAST")
    private val phoneNumberAdapter = ObjectAdapter(BlockedStatusAdapter.INSTANCE as Adapter<BlockedStatus>, false)

    @JvmStatic
    fun parse(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactParticipant3 {
        var phoneNumber: BlockedStatus? = null
        var contact: Contact14? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> phoneNumber = phoneNumberAdapter.fromJson(reader, customScalarAdapters)
                1 -> contact = try {
                    ErrorAwareAdapter(NullableAdapter(ObjectAdapter(Contact14Adapter, false)))
                        .fromJson(reader, customScalarAdapters)
                } catch (e: ApolloGraphQLException) {
                    null
                }
                else -> break
            }
        }
        return ContactParticipant3(
            phoneNumber = phoneNumber ?: missingField(reader, "phoneNumber"),
            contact = contact,
        )
    }

    @JvmStatic
    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContactParticipant3) {
        writer.name("phoneNumber")
        phoneNumberAdapter.toJson(writer, customScalarAdapters, value.phoneNumber)
        writer.name("contact")
        NullableAdapter(ObjectAdapter(Contact14Adapter, false)).toJson(writer, customScalarAdapters, value.contact)
    }
}
