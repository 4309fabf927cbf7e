package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import kotlin.time.Instant

/**
 * Variables for one page of a task's event log. first is the page size and after is the cursor,
 * both passed into eventLog.
 */
data class LoadTaskHistoryQuery(
    val taskId: String,
    val first: Optional<Int?>,
    val after: Optional<String?>,
) : Query<LoadTaskHistoryQuery.Data> {
  /** The query's data: the task's event log page (its generated model stands nowhere; written). */
  data class Data(val task: Task?) : Query.Data

  data class Task(val id: String, val eventLog: EventLog)

  data class EventLog(val hasNextPage: Boolean, val endCursor: String?, val edges: List<TaskHistoryEventEdge>)

  companion object {
    // Response data is read as a map (TaskAdapter and LoadTaskHistorySelections stand nowhere
    // whole); each event's fields are those the document selects.
    val ADAPTER: Adapter<Data> = MapDataAdapter(
        { data ->
          Data(data.obj("task")?.let { task ->
            val log = task.obj("eventLog")!!
            val pageInfo = log.obj("pageInfo")
            @Suppress("UNCHECKED_CAST")
            val edges = (log["edges"] as List<Map<String, Any?>>).map { TaskHistoryEventEdge(it["cursor"] as String, event(it.obj("node")!!)) }
            Task(task["id"] as String, EventLog(pageInfo?.get("hasNextPage") == true, pageInfo?.get("endCursor") as String?, edges))
          })
        },
        // The page is not kept: only its position is written back.
        { value -> mapOf("task" to value.task?.let { mapOf("id" to it.id) }) },
    )

    private fun Map<String, Any?>.at(name: String): Instant = Instant.parse(this[name] as String)

    private fun <T> Map<String, Any?>.user(name: String, make: (String, String) -> T): T? =
        obj(name)?.let { make(it["id"] as String, it["displayName"] as String) }

    private fun event(node: Map<String, Any?>) = TaskHistoryEvent(
        node["__typename"] as String,
        node.on("TaskCreatedEvent")?.run { OnTaskCreatedEvent(at("createdAt"), user("createdBy", ::UpdatedBy)) },
        node.on("TaskCompletedEvent")?.run { OnTaskCompletedEvent(at("completedAt"), user("completedBy", ::UpdatedBy)) },
        node.on("TaskReopenedEvent")?.run { OnTaskReopenedEvent(at("reopenedAt"), user("reopenedBy", ::ReopenedBy)) },
        node.on("TaskAssignedToUserEvent")?.run { OnTaskAssignedEvent(at("assignedAt"), user("assignedBy", ::AssignedByInfo), user("assignedTo", ::Assignee3)) },
        node.on("TaskUnassignedFromUserEvent")?.run {
          TaskUnassignedFromUserEvent(at("unassignedAt"), user("unassignedBy", ::UnassignedBy), user("unassignedFrom", ::UnassignedFrom))
        },
        node.on("TaskDueDateChangedEvent")?.run { OnTaskDueDateChangedEvent(at("changedAt"), user("changedBy", ::ChangedByUser), at("dueDate")) },
        node.on("TaskDueDateRemovedEvent")?.run { OnTaskDueDateRemovedEvent(at("removedAt"), user("removedBy", ::UpdatedBy)) },
        node.on("TaskInfoUpdatedEvent")?.run {
          TaskInfoUpdatedEvent(at("updatedAt"), user("updatedBy", ::UpdatedBy), this["titleUpdated"] == true, this["descriptionUpdated"] == true)
        },
        node.on("TaskDeletedEvent")?.run { TaskDeletedEvent(at("deletedAt"), user("deletedBy", ::DeletedBy)) },
        node.on("TaskLinkedToConversationActivityEvent")?.run { OnTaskLinkedToConversationActivityEvent(at("createdAt"), user("linkedBy", ::LinkedBy2)) },
        node.on("TaskLinkedToConversationEvent")?.run {
          TaskLinkedToConversationEvent(at("createdAt"), user("linkedBy", ::LinkedBy), obj("conversation")?.let { Conversation10(it["id"] as String, it["name"] as String?) })
        },
        node.on("TaskLinkedToPhoneChannelEvent")?.run {
          OnTaskLinkedToPhoneChannelEvent(at("createdAt"), user("linkedBy", ::LinkedPerson), obj("phoneChannel")?.let { PhoneChannelRef(it["id"] as String, it["name"] as String) })
        },
        node.on("TaskUnlinkedFromConversationEvent")?.run { OnTaskUnlinkedFromConversationEvent(at("createdAt"), user("unlinkedBy", ::UnlinkedBy)) },
    )

    // Root field of the response; it carries no selections.
    val DEFINITION: CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()
  }

  override fun name(): String = "LoadTaskHistory"

  override fun id(): String =
      "2f325574f310b5364198904d41b075b5f30918bc0aa244b4ad25f5e8b068bd62"

  /**
   * Only taskId is required. Each event type selects its own timestamp and actor fields, and the
   * PageInfo fragment follows the operation.
   */
  override fun document(): String =
      "query LoadTaskHistory(\$taskId: ID!, \$first: Int, \$after: String) { task(id: \$taskId) { id eventLog(first: \$first, after: \$after) { pageInfo { __typename ...PageInfo } edges { cursor node { __typename ... on TaskCreatedEvent { createdAt createdBy { id displayName } } ... on TaskCompletedEvent { completedAt completedBy { id displayName } } ... on TaskReopenedEvent { reopenedAt reopenedBy { id displayName } } ... on TaskAssignedToUserEvent { assignedAt assignedBy { id displayName } assignedTo { id displayName } } ... on TaskUnassignedFromUserEvent { unassignedAt unassignedBy { id displayName } unassignedFrom { id displayName } } ... on TaskDueDateChangedEvent { changedAt changedBy { id displayName } dueDate } ... on TaskDueDateRemovedEvent { removedAt removedBy { id displayName } } ... on TaskInfoUpdatedEvent { updatedAt updatedBy { id displayName } titleUpdated descriptionUpdated } ... on TaskDeletedEvent { deletedAt deletedBy { id displayName } } ... on TaskLinkedToConversationActivityEvent { createdAt linkedBy { id displayName } } ... on TaskLinkedToConversationEvent { createdAt linkedBy { id displayName } conversation { id name } } ... on TaskLinkedToPhoneChannelEvent { createdAt linkedBy { id displayName } phoneChannel { id name } } ... on TaskUnlinkedFromConversationEvent { createdAt unlinkedBy { id displayName } } } } } } }  fragment PageInfo on PageInfo { startCursor endCursor hasPreviousPage hasNextPage }"

  override fun adapter(): Adapter<Data> = ADAPTER

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("taskId").value(taskId)
    writer.name("first")
    (first as? Optional.Present)?.value?.let { writer.value(it) } ?: writer.nullValue()
    // first is always written. after is written only when it is present; otherwise the variables
    // leave it out.
    if (after is Optional.Present) {
      writer.name("after")
      after.value?.let { writer.value(it) } ?: writer.nullValue()
    }
  }

  override fun rootField(): CompiledField = DEFINITION
}
