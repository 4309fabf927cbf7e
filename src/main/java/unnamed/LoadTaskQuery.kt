/*
 * Defines the LoadTask GraphQL query for Apollo: one required task id goes in, and the reply is
 * parsed into MeTaskData. That reply covers the current user id, the task's detail fragments and
 * its phone channel. The request body is built by serializeVariables, and the response is decoded
 * by the shared companion adapter. rootField() exposes the selection tree rooted at data, taken
 * from TaskQueryFields. The companion values are created once and shared by all instances, so each
 * query object carries only its id.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter

import com.apollographql.apollo.api.AnyAdapter

data class LoadTaskQuery(
    @JvmField val id: String,
) : Query<MeTaskData> {
    /**
     * Fixed operation identifier, returned unchanged on every call together with the text from
     * document().
     */
    override fun id(): String {
        return "6dfd2a56f089d43690b1afc55001daf9e30035d17044ce946ab3af5816e64e48"
    }

    /**
     * The query text bundles every fragment it spreads, including nested ones such as
     * TaskDetailLinkedConversation and TaskDetailAssignedUser used inside TaskDetailFields, so the
     * server needs no other definitions to resolve it.
     */
    override fun document(): String {
        return "query LoadTask(\$id: ID!) { me { id } task(id: \$id) { __typename id ...TaskDetailFields phoneChannel { id name symbol } } }  fragment TaskDetailLinkedConversation on Conversation { id name participants { __typename ... on ContactParticipant { contact { id firstName displayName } phoneNumber { id formatted } } ... on AnonymousParticipant { phoneNumber { id formatted } contactSuggestion { id displayName firstName } } ... on PhoneChannelParticipant { phoneChannel { id name group { id memberCount } owner { id displayName firstName } } } ... on UserParticipant { user { id firstName displayName } } } }  fragment TaskDetailAssignedUser on User { id displayName initials pictureUrl isDeleted userGroups { group { __typename id ... on PhoneChannelGroup { id phoneChannel { id } } } } }  fragment MessageActivityFields on Message { id createdAt direction body { rawText } }  fragment CallActivityFields on Call { id createdAt direction voicemail { id } status { __typename ... on CallStatusCompleted { answeredBy { user { id displayName } } phoneMenu { selection } branchName completedStep: step } ... on CallStatusInProgress { answeredBy { user { id displayName } } phoneMenu { selection } branchName inProgressStep: step } ... on CallStatusForwarded { forwardDestination { __typename ... on ContactParticipant { contact { id displayName } } ... on UserParticipant { user { id displayName } } ... on PhoneChannelParticipant { phoneChannel { id symbol name } } ... on AnonymousParticipant { contactSuggestion { id displayName } phoneNumber { id formatted } } } forwardReason: reason } ... on CallStatusPhoneMenuAbandoned { atVoicemail } ... on CallStatusMissed { forwardDestination { __typename ... on ContactParticipant { contact { id displayName } } ... on UserParticipant { user { id displayName } } ... on PhoneChannelParticipant { phoneChannel { id symbol name } } ... on AnonymousParticipant { contactSuggestion { id displayName } phoneNumber { id formatted } } } phoneMenu { selection } branchName missedCallReason: reason wasPrivatePhoneChannel } } }  fragment TaskDetailFields on Task { id title description descriptionSegments { __typename rawText ... on UriSegment { uri } } isCompleted dueDate conversation { __typename ...TaskDetailLinkedConversation } assignedTo { __typename ...TaskDetailAssignedUser } conversationActivity { __typename id ...MessageActivityFields ...CallActivityFields } }"
    }

    override fun name(): String {
        return "LoadTask"
    }

    /**
     * Only one variable exists, so id is always written and no Optional checks are needed;
     * withDefaultValues does not change the output.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("id")
        // AnyAdapter chooses the JSON form from the runtime type, so the String id is written as a
        // plain JSON string.
        AnyAdapter.toJson(writer, customScalarAdapters, id)
    }

    override fun adapter(): Adapter<MeTaskData> {
        return adapter
    }

    override fun rootField(): CompiledField {
        return definition
    }

    companion object {
        /**
         * Response data is read through MeTaskAdapter, and the fields are described by
         * TaskQueryFields.
         */
        private val adapter: Adapter<MeTaskData> = ErrorAwareAdapter(ObjectAdapter(MeTaskAdapter.INSTANCE as Adapter<MeTaskData>, false))
        /**
         * Root field named data, typed by GraphqlSchema.queryType, with selections from
         * TaskQueryFields.taskQueryFields cast to List<CompiledSelection>.
         */
        private val definition: CompiledField = ResponseField("data", GraphqlSchema.queryType, null, listOf(), listOf(), TaskQueryFields.taskQueryFields as List<CompiledSelection>)
    }
}
