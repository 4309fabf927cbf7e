/*
 * Converts the JSON of a phone number with id, formatted text and block flag into a PhoneNumber3
 * and back. fromJson gathers the three fields in any order and stops at the first index outside
 * the list. It then requires each field. toJson writes them in list order.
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
 * The ThreadParticipantInfo fragment's anonymous `phoneNumber { id formatted isBlocked }` into
 * PhoneNumber3, as OnAnonymousParticipant5Adapter reads it (over the fragment's selections,
 * ParticipantSchema7, in Apollo 4's generated form).
 */
object PhoneNumber3Adapter : Adapter<PhoneNumber3> {
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("id", "formatted", "isBlocked")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PhoneNumber3 {
        var id: String? = null
        var formatted: String? = null
        // Nullable so that an absent field can be told from a real false: `"isBlocked": false`
        // leaves false here and passes the check, while no "isBlocked" key leaves null and fails.
        var isBlocked: Boolean? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> formatted = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> isBlocked = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Each missingField call throws, so the first absent field in id, formatted, isBlocked
        // order is the one reported.
        return PhoneNumber3(
            id = id ?: missingField(reader, "id"),
            formatted = formatted ?: missingField(reader, "formatted"),
            isBlocked = isBlocked ?: missingField(reader, "isBlocked"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PhoneNumber3) {
        // The object's braces come from the caller; only names and values are written here.
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("formatted")
        StringAdapter.toJson(writer, customScalarAdapters, value.formatted)
        writer.name("isBlocked")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isBlocked)
    }
}
