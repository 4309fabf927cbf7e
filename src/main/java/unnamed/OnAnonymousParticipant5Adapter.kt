package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAdapter
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.exception.ApolloGraphQLException

/**
 * Reads and writes the ThreadParticipantInfo fragment's `... on AnonymousParticipant { phoneNumber { id formatted
 * isBlocked } contactSuggestion { id displayName firstName lastName } }` branch into
 * OnAnonymousParticipant5, under the members ParticipantAdapter8 calls (over the fragment's
 * selections, ParticipantSchema7, in Apollo 4's generated form): the contact suggestion null when absent or errored.
 */
object OnAnonymousParticipant5Adapter {
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("phoneNumber", "contactSuggestion")

    @JvmStatic
    fun parse(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnAnonymousParticipant5 {
        var phoneNumber: PhoneNumber3? = null
        var contactSuggestion: ContactSuggestion8? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> phoneNumber = ObjectAdapter(PhoneNumber3Adapter, false).fromJson(reader, customScalarAdapters)
                1 -> contactSuggestion = try {
                    ErrorAwareAdapter(NullableAdapter(ObjectAdapter(ContactSuggestion8Adapter, false)))
                        .fromJson(reader, customScalarAdapters)
                } catch (e: ApolloGraphQLException) {
                    null
                }
                else -> break
            }
        }
        return OnAnonymousParticipant5(
            phoneNumber = phoneNumber ?: missingField(reader, "phoneNumber"),
            contactSuggestion = contactSuggestion,
        )
    }

    @JvmStatic
    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnAnonymousParticipant5) {
        writer.name("phoneNumber")
        ObjectAdapter(PhoneNumber3Adapter, false).toJson(writer, customScalarAdapters, value.phoneNumber)
        writer.name("contactSuggestion")
        NullableAdapter(ObjectAdapter(ContactSuggestion8Adapter, false)).toJson(writer, customScalarAdapters, value.contactSuggestion)
    }
}
