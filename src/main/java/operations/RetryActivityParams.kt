package operations

/** A stored activity to send again, with the contact of its conversation (its id and name). */
data class RetryActivityParams(
    val activityId: String,
    val contactId: String?,
    val contactName: String?,
)
