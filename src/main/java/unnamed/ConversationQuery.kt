package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter

import com.apollographql.apollo.api.StringAdapter

/**
 * A conversation with its participants (GraphQL Conversation). Its data model and adapter
 * (ConversationDataAdapter, ConversationSchema) stand nowhere in the build: the data is read as a
 * map, with of each participant its type and, for a member (`... on UserParticipant`), the user's
 * id and name (what the direct-conversation screen reads).
 */
class ConversationQuery(
    @JvmField val conversationId: String
) : Query<ConversationQuery.Data> {
    data class Data(val conversation: Conversation?) : Query.Data

    data class Conversation(val id: String, val name: String?, val participants: List<Participant>)

    /** A participant; [user] is its `... on UserParticipant` member, null for other participants. */
    data class Participant(val typename: String, val user: User?)

    data class User(val id: String, val displayName: String)

    override final fun document(): String {
        // The query declares one variable, $id, which writeVariables must fill.
        return "query Conversation(\$id: ID!) { conversation(id: \$id) { id name isLikelySpam participants { __typename ...ParticipantInfo } } }  fragment ParticipantInfo on ConversationParticipant { __typename ... on AnonymousParticipant { phoneNumber { id formatted isBlocked number } isNonSpam contactSuggestion { id displayName firstName lastName initials } } ... on ContactParticipant { phoneNumber { id formatted isBlocked } contact { id displayName initials pictureUrl phoneNumbers { nodes { id formatted } } } } ... on PhoneChannelParticipant { phoneNumber { id formatted isBlocked } phoneChannel { id name symbol owner { id firstName displayName initials pictureUrl presence { isOnline snoozedUntil } } group { id memberCount } } } ... on UserParticipant { user { id displayName initials pictureUrl presence { isOnline snoozedUntil } } phoneChannel { id phoneNumber { id formatted } } } ... on SystemUserParticipant { __typename } }"
    }

    override final fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // The key must match the $id variable in document.
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, conversationId)
    }

    override final fun adapter(): Adapter<Data> {
        return adapter
    }

    override final fun rootField(): CompiledField {
        return responseField
    }

    override final fun equals(
        other: Any?
    ): Boolean {
        if (this === other) return true
        // Identity is the conversation id alone, so two queries for the same conversation are
        // equal and hash alike.
        if (other !is ConversationQuery) return false
        if (conversationId != other.conversationId) return false
        return true
    }

    override final fun hashCode(): Int {
        return conversationId.hashCode()
    }

    /**
     * The same fixed string for every instance, whatever conversationId is.
     */
    override final fun id(): String {
        return "155d224812fa7df8f14c8de8cb8c5312e3745ae07d83f7ca21ab9cdaba53fad1"
    }

    override final fun name(): String {
        // Matches the operation name in the query text.
        return "Conversation"
    }

    override final fun toString(): String {
        return "ConversationQuery(id=$conversationId)"
    }

    companion object {

        /**
         * Companion values are built once and shared by every ConversationQuery.
         */
        @Suppress("UNCHECKED_CAST")
        val adapter: Adapter<Data> = MapDataAdapter(
            { data ->
                Data(data.obj("conversation")?.let { c ->
                    Conversation(c["id"] as String, c["name"] as String?, (c["participants"] as List<Map<String, Any?>>).map { p ->
                        Participant(p["__typename"] as String, p.on("UserParticipant")?.obj("user")?.let { User(it["id"] as String, it["displayName"] as String) })
                    })
                })
            },
            { value ->
                mapOf("conversation" to value.conversation?.let { c ->
                    fields("id" to c.id, "name" to c.name, "participants" to c.participants.map { p ->
                        fields("__typename" to p.typename, "user" to p.user?.let { mapOf("id" to it.id, "displayName" to it.displayName) })
                    })
                })
            },
        )

        /** The root field; the map-read data needs no selections. */
        val responseField: CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()
    }
}
