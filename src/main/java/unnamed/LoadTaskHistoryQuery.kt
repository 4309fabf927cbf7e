/*
 * Apollo query that fetches one task by id with a page of its event log. The caller fills taskId,
 * first and after, and serializeVariables turns them into JSON. The response is parsed through
 * ADAPTER into Data and then Task, whose eventLog holds the page. To fetch the next page, pass
 * that page's end cursor as after.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter

data class LoadTaskHistoryQuery(
    val taskId: String,
    val first: Optional<Int?>,
    val after: Optional<String?>,
) : Query<LoadTaskHistoryQuery.Data> {
  /** The query's data (TaskAdapter reads it): the task, null when none has the id. */
  data class Data(@JvmField val task: Task?) : Query.Data

  /** The task: its id and its event log page (TaskFieldsAdapter reads it; its eventLog is PageInfoEdgesAdapter's). */
  data class Task(@JvmField val id: String, @JvmField val eventLog: ConnectionData)

  companion object {
    /**
     * ObjectAdapter wraps TaskAdapter to read the response object, and ErrorAwareAdapter wraps
     * that. The cast to Adapter<Data> only changes the static type, so TaskAdapter must really
     * produce a Data when it runs.
     */
    val ADAPTER: Adapter<Data> = ErrorAwareAdapter(ObjectAdapter(TaskAdapter.INSTANCE as Adapter<Data>, false))

    // Root field of the response; it carries no selections.
    val DEFINITION: CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()
  }

  override fun name(): String = "LoadTaskHistory"

  /**
   * Operation id paired with the text of document(). It must be kept in step with that text
   * whenever the text changes.
   */
  override fun id(): String =
      "2f325574f310b5364198904d41b075b5f30918bc0aa244b4ad25f5e8b068bd62"

  /**
   * The selection that Data, Task and the adapters mirror. eventLog pages with first and after.
   * Each node is read by its __typename into one of the listed event fragments, and pageInfo
   * supplies the cursors and hasNextPage through the PageInfo fragment.
   */
  override fun document(): String =
      "query LoadTaskHistory(\$taskId: ID!, \$first: Int, \$after: String) { task(id: \$taskId) { id eventLog(first: \$first, after: \$after) { pageInfo { __typename ...PageInfo } edges { cursor node { __typename ... on TaskCreatedEvent { createdAt createdBy { id displayName } } ... on TaskCompletedEvent { completedAt completedBy { id displayName } } ... on TaskReopenedEvent { reopenedAt reopenedBy { id displayName } } ... on TaskAssignedToUserEvent { assignedAt assignedBy { id displayName } assignedTo { id displayName } } ... on TaskUnassignedFromUserEvent { unassignedAt unassignedBy { id displayName } unassignedFrom { id displayName } } ... on TaskDueDateChangedEvent { changedAt changedBy { id displayName } dueDate } ... on TaskDueDateRemovedEvent { removedAt removedBy { id displayName } } ... on TaskInfoUpdatedEvent { updatedAt updatedBy { id displayName } titleUpdated descriptionUpdated } ... on TaskDeletedEvent { deletedAt deletedBy { id displayName } } ... on TaskLinkedToConversationActivityEvent { createdAt linkedBy { id displayName } } ... on TaskLinkedToConversationEvent { createdAt linkedBy { id displayName } conversation { id name } } ... on TaskLinkedToPhoneChannelEvent { createdAt linkedBy { id displayName } phoneChannel { id name } } ... on TaskUnlinkedFromConversationEvent { createdAt unlinkedBy { id displayName } } } } } } }  fragment PageInfo on PageInfo { startCursor endCursor hasPreviousPage hasNextPage }"

  override fun adapter(): Adapter<Data> = ADAPTER

  /**
   * taskId is required and always written. For example, first = Optional.Absent writes no key at
   * all, while first = Optional.Present(null) writes "first": null.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("taskId").value(taskId)
    if (first is Optional.Present) {
      writer.name("first")
      // let runs only for a non-null value; for null it yields null, so the elvis operator writes
      // JSON null instead.
      first.value?.let { writer.value(it) } ?: writer.nullValue()
    }
    // first and after are each written only when present; otherwise the variables
    // leave them out.
    if (after is Optional.Present) {
      writer.name("after")
      after.value?.let { writer.value(it) } ?: writer.nullValue()
    }
  }

  /**
   * Root field used for the response: the Query type with no selections, taken from DEFINITION.
   */
  override fun rootField(): CompiledField = DEFINITION
}
