/*
 * fromJson asks selectName for each next field and builds the value when selectName gives any
 * result other than a list index; toJson writes the two fields in a fixed order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Reads and writes one stale voice push token (id, token), both required.
 */
object VoicePushTokenItemAdapter : Adapter<VoicePushTokensStaleMobile> {
    /**
     * The list order sets the branch: selectName gives 0 for id and 1 for token.
     */
    private val RESPONSE_NAMES = listOf("id", "token")

    /**
     * A field that is repeated keeps its last value; one that never arrives fails through
     * missingField, which names it.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VoicePushTokensStaleMobile {
        var id: String? = null
        var token: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> token = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> return VoicePushTokensStaleMobile(
                    id ?: missingField(reader, "id"),
                    token ?: missingField(reader, "token"),
                )
            }
        }
    }

    /**
     * This writes no beginObject or endObject, so the caller must wrap these two fields in the
     * object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VoicePushTokensStaleMobile) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("token")
        StringAdapter.toJson(writer, customScalarAdapters, value.token)
    }
}
