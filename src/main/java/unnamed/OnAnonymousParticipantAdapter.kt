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
 * Reads and writes the ConversationParticipantInfo fragment's `... on AnonymousParticipant { phoneNumber { id formatted
 * isBlocked } contactSuggestion { id displayName initials } }` branch into OnAnonymousParticipant,
 * the static reader ParticipantParser calls as AnonymousParticipantAdapter (the build's class of that name reads
 * another object) and ContactParticipantAdapter as OnAnonymousParticipantAdapter. It reads the
 * fragment's compiled selections, ParticipantFields, in Apollo 4's generated form: phoneNumber through the build's
 * PhoneInfoAdapter2 (PhoneNumber15), the contact suggestion null when absent or errored.
 */
object OnAnonymousParticipantAdapter {
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("phoneNumber", "contactSuggestion")

    @Suppress("UNCHECKED_CAST")
    private val phoneNumberAdapter = ObjectAdapter(PhoneInfoAdapter2.instance as Adapter<PhoneNumber15>, false)

    @JvmStatic
    fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnAnonymousParticipant {
        var phoneNumber: PhoneNumber15? = null
        var contactSuggestion: ContactSuggestionData? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> phoneNumber = phoneNumberAdapter.fromJson(reader, customScalarAdapters)
                1 -> contactSuggestion = try {
                    ErrorAwareAdapter(NullableAdapter(ObjectAdapter(ContactSuggestionDataAdapter, false)))
                        .fromJson(reader, customScalarAdapters)
                } catch (e: ApolloGraphQLException) {
                    null
                }
                else -> break
            }
        }
        return OnAnonymousParticipant(
            phoneNumber = phoneNumber ?: missingField(reader, "phoneNumber"),
            contactSuggestion = contactSuggestion,
        )
    }

    @JvmStatic
    fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnAnonymousParticipant) {
        writer.name("phoneNumber")
        phoneNumberAdapter.toJson(writer, customScalarAdapters, value.phoneNumber)
        writer.name("contactSuggestion")
        NullableAdapter(ObjectAdapter(ContactSuggestionDataAdapter, false)).toJson(writer, customScalarAdapters, value.contactSuggestion)
    }
}
