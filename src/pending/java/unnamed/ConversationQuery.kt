package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter

import com.apollographql.apollo.api.StringAdapter

class ConversationQuery(
    @JvmField val conversationId: String
) : ViewListener {
    override final fun description(): String {
        // The query declares one variable, $id, which writeVariables must fill.
        return "query Conversation(\$id: ID!) { conversation(id: \$id) { id name isLikelySpam participants { __typename ...ParticipantInfo } } }  fragment ParticipantInfo on ConversationParticipant { __typename ... on AnonymousParticipant { phoneNumber { id formatted isBlocked number } isNonSpam contactSuggestion { id displayName firstName lastName initials } } ... on ContactParticipant { phoneNumber { id formatted isBlocked } contact { id displayName initials pictureUrl phoneNumbers { nodes { id formatted } } } } ... on PhoneChannelParticipant { phoneNumber { id formatted isBlocked } phoneChannel { id name symbol owner { id firstName displayName initials pictureUrl presence { isOnline snoozedUntil } } group { id memberCount } } } ... on UserParticipant { user { id displayName initials pictureUrl presence { isOnline snoozedUntil } } phoneChannel { id phoneNumber { id formatted } } } ... on SystemUserParticipant { __typename } }"
    }

    override final fun writeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) {
        // The key must match the $id variable in description.
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, conversationId)
    }

    override final fun adapter(): MultiRoleHolder {
        return adapter
    }

    override final fun document(): ResponseField {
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
        val adapter: MultiRoleHolder = MultiRoleHolder(CompositeType(ConversationDataAdapter, false))

        /**
         * Uses the field list from ConversationSchema, so it must stay in step with the selection
         * in description.
         */
        val responseField: ResponseField = ResponseField("data", ContactDirectives.CONVERSATION_TYPE, null, emptyList<Any>(), emptyList<Any>(), ConversationSchema.conversationQueryFields)
    }
}
