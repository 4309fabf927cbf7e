/*
 * Reads and writes a participant's presence: isOnline, snoozedUntil and statusSymbol. isOnline
 * must be present. An ApolloGraphQLException while reading either nullable field is read as null,
 * so it does not fail the whole presence.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.exception.ApolloGraphQLException
import kotlin.time.Instant

/**
 * The reader of the build's Presence, `presence { isOnline snoozedUntil statusSymbol }` of a LoadDirectConversations
 * participant (in Apollo 4's generated form, isOnline and snoozedUntil as
 * the build's PresenceAdapter reads them; a GraphQL error on a nullable field is read as null).
 */
object PresenceSymbolAdapter : Adapter<Presence> {
    /**
     * The order matters: selectName's results 0, 1 and 2 pick the branches in fromJson.
     */
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("isOnline", "snoozedUntil", "statusSymbol")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Presence {
        var isOnline: Boolean? = null
        var snoozedUntil: Instant? = null
        var statusSymbol: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> isOnline = BooleanAdapter.fromJson(reader, customScalarAdapters)
                // An ApolloGraphQLException from this field is caught and stored as null, so the
                // other fields of the presence still load.
                1 -> snoozedUntil = try {
                    ErrorAwareAdapter(NullableAdapter(InstantAdapter)).fromJson(reader, customScalarAdapters)
                } catch (e: ApolloGraphQLException) {
                    null
                }
                2 -> statusSymbol = try {
                    ErrorAwareAdapter(NullableStringAdapter).fromJson(reader, customScalarAdapters)
                } catch (e: ApolloGraphQLException) {
                    null
                }
                else -> break
            }
        }
        // If isOnline was never read, missingField throws. The other two fields may be absent and
        // stay null.
        return Presence(isOnline = isOnline ?: missingField(reader, "isOnline"), snoozedUntil = snoozedUntil, statusSymbol = statusSymbol)
    }

    /**
     * Writes all three names and uses null for an absent value, so a field read as null after an
     * error is written back as a plain null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Presence) {
        writer.name("isOnline")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isOnline)
        writer.name("snoozedUntil")
        NullableAdapter(InstantAdapter).toJson(writer, customScalarAdapters, value.snoozedUntil)
        writer.name("statusSymbol")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.statusSymbol)
    }
}
