/*
 * Converts VoicePushTokenStillActiveError to and from Apollo JSON inside an object the reader or
 * writer already has open; both fields go through one nullable string adapter, so a JSON null
 * reads back as null.
 */
package unnamed

import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Reads and writes the fields of a still-active error (id, reason) inside its result object.
 */
object StillActiveErrorAdapter {
    /**
     * selectName returns an index into this list, so its order must match the when branches below:
     * 0 is id, 1 is reason.
     */
    private val RESPONSE_NAMES = listOf("id", "reason")
    private val nullableString = NullableAdapter(StringAdapter)

    @JvmStatic
    fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VoicePushTokenStillActiveError {
        var id: String? = null
        var reason: String? = null
        while (true) {
            // Any result other than 0 or 1 ends the read; a field never seen stays null.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = nullableString.fromJson(reader, customScalarAdapters)
                1 -> reason = nullableString.fromJson(reader, customScalarAdapters)
                else -> return VoicePushTokenStillActiveError(id, reason)
            }
        }
    }

    @JvmStatic
    fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VoicePushTokenStillActiveError) {
        // Both keys are always written, id first, with a null value written as JSON null.
        writer.name("id")
        nullableString.toJson(writer, customScalarAdapters, value.id)
        writer.name("reason")
        nullableString.toJson(writer, customScalarAdapters, value.reason)
    }
}
