/*
 * Turns one participant object into DirectConversationParticipant and back. id, displayName,
 * initials and presence are required, and each throws through missingField when absent. Only
 * pictureUrl may be missing, null or an error, and all three end as null. The presence object goes
 * unbuffered to PresenceSymbolAdapter, and the whole object is read in one pass, so
 * DirectConversationNodeAdapter can read it without a buffer.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.exception.ApolloGraphQLException

/**
 * The reader of DirectConversationParticipant (in Apollo 4's generated form for the LoadDirectConversations
 * document, as the build's ParticipantSummaryAdapter reads the same user fields): the presence through
 * PresenceSymbolAdapter.
 */
object DirectConversationParticipantAdapter : Adapter<DirectConversationParticipant> {
    /**
     * A name's position in this list is its branch number below, so the order and the branches
     * change together.
     */
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("id", "displayName", "initials", "pictureUrl", "presence")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DirectConversationParticipant {
        var id: String? = null
        var displayName: String? = null
        var initials: String? = null
        var pictureUrl: String? = null
        var presence: Presence? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> displayName = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> initials = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> pictureUrl = try {
                    // An ErrorAwareAdapter over a nullable string: JSON null gives null, and an
                    // ApolloGraphQLException raised for this field is caught, so the participant
                    // still reads without a picture.
                    ErrorAwareAdapter(NullableStringAdapter).fromJson(reader, customScalarAdapters)
                } catch (e: ApolloGraphQLException) {
                    null
                }
                // Unbuffered: the presence object is read once, in order.
                4 -> presence = ObjectAdapter(PresenceSymbolAdapter, false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // pictureUrl has no missingField fallback, so an absent key means no picture rather than a
        // failure.
        return DirectConversationParticipant(
            id = id ?: missingField(reader, "id"),
            displayName = displayName ?: missingField(reader, "displayName"),
            initials = initials ?: missingField(reader, "initials"),
            pictureUrl = pictureUrl,
            presence = presence ?: missingField(reader, "presence"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DirectConversationParticipant) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("displayName")
        StringAdapter.toJson(writer, customScalarAdapters, value.displayName)
        writer.name("initials")
        StringAdapter.toJson(writer, customScalarAdapters, value.initials)
        writer.name("pictureUrl")
        // Written as JSON null when there is no picture, so reading this output back gives null
        // again.
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.pictureUrl)
        writer.name("presence")
        ObjectAdapter(PresenceSymbolAdapter, false).toJson(writer, customScalarAdapters, value.presence)
    }
}
