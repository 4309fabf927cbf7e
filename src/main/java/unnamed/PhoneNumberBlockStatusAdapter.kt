/*
 * Maps a phone number's id and blocked flag between JSON and PhoneNumberBlockStatus. fromJson
 * collects both fields in any order until selectName returns an index outside the list. It builds
 * the value only if both fields were present. toJson writes id, then isBlocked.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/**
 * The ConversationParticipantInfo fragment's contact `phoneNumber { id isBlocked }` into
 * PhoneNumberBlockStatus, as OnContactParticipantAdapter reads it (over the fragment's
 * compiled selections, ParticipantFields, in Apollo 4's generated form).
 */
object PhoneNumberBlockStatusAdapter : Adapter<PhoneNumberBlockStatus> {
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("id", "isBlocked")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PhoneNumberBlockStatus {
        var id: String? = null
        // Null marks a field not yet seen, so a present false still passes the check below.
        var isBlocked: Boolean? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> isBlocked = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing field throws from missingField, with id checked first, rather than taking a
        // default.
        return PhoneNumberBlockStatus(
            id = id ?: missingField(reader, "id"),
            isBlocked = isBlocked ?: missingField(reader, "isBlocked"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PhoneNumberBlockStatus) {
        // Only the two name/value pairs are written; the surrounding object belongs to the caller.
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("isBlocked")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isBlocked)
    }
}
