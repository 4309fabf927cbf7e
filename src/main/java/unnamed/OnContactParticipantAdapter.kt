package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAdapter
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.exception.ApolloGraphQLException

/**
 * Reads and writes the ConversationParticipantInfo fragment's `... on ContactParticipant { phoneNumber { id isBlocked }
 * contact { id firstName displayName initials pictureUrl sourceIconUrl } }` branch into
 * OnContactParticipant, the static reader ParticipantParser calls as ContactInfoAdapter (the build's class of that
 * name reads a phone channel) and ContactParticipantAdapter as OnContactParticipantAdapter. It reads
 * from the fragment's compiled selections, ParticipantFields, in Apollo 4's generated form: the contact null when
 * absent or errored.
 */
object OnContactParticipantAdapter {
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("phoneNumber", "contact")

    @JvmStatic
    fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnContactParticipant {
        var phoneNumber: PhoneNumberBlockStatus? = null
        var contact: Contact19? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> phoneNumber = ObjectAdapter(PhoneNumberBlockStatusAdapter, false).fromJson(reader, customScalarAdapters)
                1 -> contact = try {
                    ErrorAwareAdapter(NullableAdapter(ObjectAdapter(Contact19Adapter.INSTANCE, false)))
                        .fromJson(reader, customScalarAdapters)
                } catch (e: ApolloGraphQLException) {
                    null
                }
                else -> break
            }
        }
        return OnContactParticipant(
            phoneNumber = phoneNumber ?: missingField(reader, "phoneNumber"),
            contact = contact,
        )
    }

    @JvmStatic
    fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnContactParticipant) {
        writer.name("phoneNumber")
        ObjectAdapter(PhoneNumberBlockStatusAdapter, false).toJson(writer, customScalarAdapters, value.phoneNumber)
        writer.name("contact")
        NullableAdapter(ObjectAdapter(Contact19Adapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.contact)
    }
}
