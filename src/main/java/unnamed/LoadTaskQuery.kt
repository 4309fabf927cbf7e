package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter

import com.apollographql.apollo.api.AnyAdapter

/**
 * Loads one task by id; the only variable is the required id.
 */
data class LoadTaskQuery(
    @JvmField val id: String,
) : Query<LoadTaskQuery.Data> {
    /**
     * The query's data, with the fields the task screen reads (its generated model and the
     * TaskDetailFields fragment's adapters stand nowhere whole in the tree): the signed-in user, and
     * the task or null when there is none.
     */
    data class Data(val me: Me, val task: Task?) : Query.Data

    data class Me(val id: String)

    data class Task(
        val id: String,
        val title: String?,
        val description: String?,
        val isCompleted: Boolean,
        val dueDate: String?,
        val assignedTo: TaskDetailAssignedUser?,
        val phoneChannel: PhoneChannel?,
        val conversation: Conversation? = null,
    )

    data class PhoneChannel(val id: String, val name: String?, val symbol: String?)

    /** The conversation the task is linked to (TaskDetailLinkedConversation's id and name). */
    data class Conversation(val id: String, val name: String?)

    override fun id(): String {
        return "6dfd2a56f089d43690b1afc55001daf9e30035d17044ce946ab3af5816e64e48"
    }

    override fun document(): String {
        // Asks for me { id } alongside the task. The fragments after the operation are referenced
        // from TaskDetailFields and the fragments it spreads.
        return "query LoadTask(\$id: ID!) { me { id } task(id: \$id) { __typename id ...TaskDetailFields phoneChannel { id name symbol } } }  fragment TaskDetailLinkedConversation on Conversation { id name participants { __typename ... on ContactParticipant { contact { id firstName displayName } phoneNumber { id formatted } } ... on AnonymousParticipant { phoneNumber { id formatted } contactSuggestion { id displayName firstName } } ... on PhoneChannelParticipant { phoneChannel { id name group { id memberCount } owner { id displayName firstName } } } ... on UserParticipant { user { id firstName displayName } } } }  fragment TaskDetailAssignedUser on User { id displayName initials pictureUrl isDeleted userGroups { group { __typename id ... on PhoneChannelGroup { id phoneChannel { id } } } } }  fragment MessageActivityFields on Message { id createdAt direction body { rawText } }  fragment CallActivityFields on Call { id createdAt direction voicemail { id } status { __typename ... on CallStatusCompleted { answeredBy { user { id displayName } } phoneMenu { selection } branchName completedStep: step } ... on CallStatusInProgress { answeredBy { user { id displayName } } phoneMenu { selection } branchName inProgressStep: step } ... on CallStatusForwarded { forwardDestination { __typename ... on ContactParticipant { contact { id displayName } } ... on UserParticipant { user { id displayName } } ... on PhoneChannelParticipant { phoneChannel { id symbol name } } ... on AnonymousParticipant { contactSuggestion { id displayName } phoneNumber { id formatted } } } forwardReason: reason } ... on CallStatusPhoneMenuAbandoned { atVoicemail } ... on CallStatusMissed { forwardDestination { __typename ... on ContactParticipant { contact { id displayName } } ... on UserParticipant { user { id displayName } } ... on PhoneChannelParticipant { phoneChannel { id symbol name } } ... on AnonymousParticipant { contactSuggestion { id displayName } phoneNumber { id formatted } } } phoneMenu { selection } branchName missedCallReason: reason wasPrivatePhoneChannel } } }  fragment TaskDetailFields on Task { id title description descriptionSegments { __typename rawText ... on UriSegment { uri } } isCompleted dueDate conversation { __typename ...TaskDetailLinkedConversation } assignedTo { __typename ...TaskDetailAssignedUser } conversationActivity { __typename id ...MessageActivityFields ...CallActivityFields } }"
    }

    override fun name(): String {
        // Must match the operation name declared in document().
        return "LoadTask"
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("id")
        // id is declared ID! in document(), so it is written unconditionally, unlike optional
        // arguments.
        AnyAdapter.toJson(writer, customScalarAdapters, id)
    }

    override fun adapter(): Adapter<Data> {
        return adapter
    }

    override fun rootField(): CompiledField {
        return definition
    }

    companion object {
        /**
         * Response data is read as a map (MeTaskAdapter and TaskQueryFields name helpers that stand
         * nowhere); the root field carries no selections.
         */
        private val adapter: Adapter<Data> = MapDataAdapter(
            { data ->
                Data(Me(data.obj("me")!!["id"] as String), data.obj("task")?.let { task ->
                    Task(
                        task["id"] as String, task["title"] as String?, task["description"] as String?,
                        task["isCompleted"] as Boolean, task["dueDate"] as String?,
                        task.obj("assignedTo")?.let {
                            TaskDetailAssignedUser(it["id"] as String, it["displayName"] as String, it["initials"] as String? ?: "",
                                it["pictureUrl"] as String?, it["isDeleted"] as Boolean? ?: false, it["userGroups"] as List<Any?>? ?: emptyList())
                        },
                        task.obj("phoneChannel")?.let { PhoneChannel(it["id"] as String, it["name"] as String?, it["symbol"] as String?) },
                        task.obj("conversation")?.let { Conversation(it["id"] as String, it["name"] as String?) },
                    )
                })
            },
            { value ->
                mapOf("me" to mapOf("id" to value.me.id), "task" to value.task?.let { task ->
                    fields("__typename" to "Task", "id" to task.id, "title" to task.title, "description" to task.description,
                        "isCompleted" to task.isCompleted, "dueDate" to task.dueDate,
                        "assignedTo" to task.assignedTo?.let { fields("__typename" to "User", "id" to it.id, "displayName" to it.displayName,
                            "initials" to it.initials, "pictureUrl" to it.pictureUrl, "isDeleted" to it.isDeleted, "userGroups" to it.userGroups) },
                        "phoneChannel" to task.phoneChannel?.let { fields("id" to it.id, "name" to it.name, "symbol" to it.symbol) },
                        "conversation" to task.conversation?.let { fields("__typename" to "Conversation", "id" to it.id, "name" to it.name) })
                })
            },
        )
        private val definition: CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()
    }
}
