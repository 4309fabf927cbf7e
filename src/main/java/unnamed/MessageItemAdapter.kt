/*
 * Converts a GlobalSearch message result between JSON and RecentMessage. fromJson collects id,
 * createdAt and body in any order, then demands all three; toJson writes them in the
 * RESPONSE_NAMES order. On both sides the body items go through RawTextAdapter4 without buffering.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/**
 * The reader of RecentMessage, which SearchResultAdapter calls for its Message branch (for the
 * GlobalSearch document, `... on Message { id createdAt body { rawText } }`, in Apollo 4's generated form; the body's
 * items through the build's RawTextAdapter4).
 */
object MessageItemAdapter {
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("id", "createdAt", "body")

    @JvmStatic
    fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecentMessage {
        var id: String? = null
        var createdAt: kotlin.time.Instant? = null
        var body: List<RawTextBody>? = null
        // Each when branch assigns one field and loops back for the next key. Any other selectName
        // index, including the object's end, takes else, and that break leaves the while loop, not
        // just the when.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> createdAt = InstantAdapter.fromJson(reader, customScalarAdapters)
                2 -> @Suppress("UNCHECKED_CAST")
                body = ListAdapter(ObjectAdapter(RawTextAdapter4.INSTANCE, false)).fromJson(reader, customScalarAdapters) as List<RawTextBody>
                else -> break
            }
        }
        // missingField returns Nothing, so each elvis yields either the value that was read or an
        // exception naming the first missing field, checked in the order id, createdAt, body.
        return RecentMessage(
            id = id ?: missingField(reader, "id"),
            createdAt = createdAt ?: missingField(reader, "createdAt"),
            body = body ?: missingField(reader, "body"),
        )
    }

    @JvmStatic
    fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RecentMessage) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("createdAt")
        InstantAdapter.toJson(writer, customScalarAdapters, value.createdAt)
        writer.name("body")
        ListAdapter(ObjectAdapter(RawTextAdapter4.INSTANCE, false)).toJson(writer, customScalarAdapters, value.body)
    }
}
