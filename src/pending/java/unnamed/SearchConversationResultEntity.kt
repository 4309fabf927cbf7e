package unnamed

/**
 * Pairs a conversation with one matched activity's columns. Timestamps and direction stay strings,
 * and several activity columns may be null.
 */
data class SearchConversationResultEntity(
    val conversation: ConversationWithRelations,
    val activityId: String,
    val activityType: String?,
    val activityStatus: String?,
    val activityTo: String,
    val activityFrom: String,
    val activityDirection: String,
    val activityBody: String?,
    val activityCreatedBy: String?,
    val activityCreatedAt: String,
    val activityUpdatedAt: String?,
)
