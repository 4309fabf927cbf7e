package unnamed

import kotlin.collections.emptyList

/**
 * Variables for one page of a task's event log. first is the page size and after is the cursor,
 * both passed into eventLog.
 */
data class LoadTaskHistoryQuery(
    val taskId: String,
    val first: cob<Int?>,
    val after: oj8<String?>,
) : tqc {
  companion object {
    val ADAPTER: hv7 = hv7(
        sh7(
        TaskAdapter, false
    )
    )

    // Root field of the response: the query's selections under "data".
    val DEFINITION: jz2 = jz2(
        "data", QueryType.type, null, emptyList(), emptyList(), LoadTaskHistorySelections.root
    )
  }

  override fun name(): String = "LoadTaskHistory"

  override fun id(): String =
      "2f325574f310b5364198904d41b075b5f30918bc0aa244b4ad25f5e8b068bd62"

  /**
   * Only taskId is required. Each event type selects its own timestamp and actor fields, and the
   * PageInfo fragment follows the operation.
   */
  override fun b(): String =
      "query LoadTaskHistory(\$taskId: ID!, \$first: Int, \$after: String) { task(id: \$taskId) { id eventLog(first: \$first, after: \$after) { pageInfo { __typename ...PageInfo } edges { cursor node { __typename ... on TaskCreatedEvent { createdAt createdBy { id displayName } } ... on TaskCompletedEvent { completedAt completedBy { id displayName } } ... on TaskReopenedEvent { reopenedAt reopenedBy { id displayName } } ... on TaskAssignedToUserEvent { assignedAt assignedBy { id displayName } assignedTo { id displayName } } ... on TaskUnassignedFromUserEvent { unassignedAt unassignedBy { id displayName } unassignedFrom { id displayName } } ... on TaskDueDateChangedEvent { changedAt changedBy { id displayName } dueDate } ... on TaskDueDateRemovedEvent { removedAt removedBy { id displayName } } ... on TaskInfoUpdatedEvent { updatedAt updatedBy { id displayName } titleUpdated descriptionUpdated } ... on TaskDeletedEvent { deletedAt deletedBy { id displayName } } ... on TaskLinkedToConversationActivityEvent { createdAt linkedBy { id displayName } } ... on TaskLinkedToConversationEvent { createdAt linkedBy { id displayName } conversation { id name } } ... on TaskLinkedToPhoneChannelEvent { createdAt linkedBy { id displayName } phoneChannel { id name } } ... on TaskUnlinkedFromConversationEvent { createdAt unlinkedBy { id displayName } } } } } } }  fragment PageInfo on PageInfo { startCursor endCursor hasPreviousPage hasNextPage }"

  override fun a(): hv7 = ADAPTER

  override fun c(writer: b59, customScalarAdapters: di5) {
    writer.h0("taskId")
    oj.a.z(writer, customScalarAdapters, taskId)
    writer.h0("first")
    oj.b(oj.e).y(writer, customScalarAdapters, first)
    // first is always written. after is written only when it is a cob; otherwise the variables
    // leave it out.
    if (after is cob) {
      writer.h0("after")
      oj.b(oj.d).y(writer, customScalarAdapters, after)
    }
  }

  override fun d(): jz2 = DEFINITION
}
