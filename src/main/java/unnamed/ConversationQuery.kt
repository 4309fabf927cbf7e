/*
 * Defines a GraphQL query that fetches one conversation, with its participants, by the
 * conversation's ID. A caller sends the text from document() together with the variables that
 * serializeVariables writes, which is only the id. The reply is parsed into Data by the shared
 * companion adapter. rootField describes the selection tree, rooted at the Query type, for code
 * that walks the response. Equality and hashing depend only on conversationId, so two instances
 * built for the same conversation are interchangeable as map or cache keys.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter

import com.apollographql.apollo.api.StringAdapter

/**
 * A conversation with its participants (GraphQL Conversation). Its data model and adapter
 * (ConversationDataAdapter) follow the document; each participant is
 * ParticipantFrom, of which the direct-conversation screen reads the user (`... on UserParticipant`).
 */
class ConversationQuery(
    @JvmField val conversationId: String
) : Query<ConversationQuery.Data> {
    /**
     * conversation is nullable, so any reader of Data must handle a reply that carries no
     * conversation.
     */
    data class Data(val conversation: Conversation?) : Query.Data

    /** Its participants as TypenameFieldSerializer reads them. */
    data class Conversation(val id: String, val name: String?, val isLikelySpam: Boolean, val participants: List<ParticipantFrom>)

    override final fun document(): String {
        /**
         * Participants are requested through the ParticipantInfo fragment, whose type conditions
         * select different fields for each participant type; the UserParticipant branch supplies
         * the user that the ParticipantFrom.user extension reads.
         */
        return "query Conversation(\$id: ID!) { conversation(id: \$id) { id name isLikelySpam participants { __typename ...ParticipantInfo } } }  fragment ParticipantInfo on ConversationParticipant { __typename ... on AnonymousParticipant { phoneNumber { id formatted isBlocked number } isNonSpam contactSuggestion { id displayName firstName lastName initials } } ... on ContactParticipant { phoneNumber { id formatted isBlocked } contact { id displayName initials pictureUrl phoneNumbers { nodes { id formatted } } } } ... on PhoneChannelParticipant { phoneNumber { id formatted isBlocked } phoneChannel { id name symbol owner { id firstName displayName initials pictureUrl presence { isOnline snoozedUntil } } group { id memberCount } } } ... on UserParticipant { user { id displayName initials pictureUrl presence { isOnline snoozedUntil } } phoneChannel { id phoneNumber { id formatted } } } ... on SystemUserParticipant { __typename } }"
    }

    override final fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // The key must match the $id variable in document.
        writer.name("id")
        // The id is written as a plain JSON string, and withDefaultValues is not consulted here.
        StringAdapter.toJson(writer, customScalarAdapters, conversationId)
    }

    override final fun adapter(): Adapter<Data> {
        // Returns the companion's single adapter, so every instance parses with the same object.
        return adapter
    }

    override final fun rootField(): CompiledField {
        return responseField
    }

    override final fun equals(
        other: Any?
    ): Boolean {
        // The identity check first, then only conversationId decides equality.
        if (this === other) return true
        if (other !is ConversationQuery) return false
        if (conversationId != other.conversationId) return false
        return true
    }

    override final fun hashCode(): Int {
        // Uses the same single field as equals, so equal queries always share a hash.
        return conversationId.hashCode()
    }

    override final fun id(): String {
        // A fixed string that does not change with conversationId.
        return "155d224812fa7df8f14c8de8cb8c5312e3745ae07d83f7ca21ab9cdaba53fad1"
    }

    override final fun name(): String {
        return "Conversation"
    }

    override final fun toString(): String {
        return "ConversationQuery(id=$conversationId)"
    }

    companion object {

        /**
         * Built once when the companion is initialised and shared by all instances.
         */
        val adapter: Adapter<Data> = ResponseAdapter(ObjectAdapter(ConversationDataAdapter, false))

        /**
         * The root is named data and typed Query, and its selections come from
         * ConversationSchema.conversationField through an unchecked cast to
         * List<CompiledSelection>.
         */
        val responseField: CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).selections(ConversationSchema.conversationField as List<CompiledSelection>).build()
    }
}

/** A participant's user, when it is a `... on UserParticipant` (what the direct-conversation screen reads). */
val ParticipantFrom.user: ParticipantSummary? get() = participantInfo.user?.user
