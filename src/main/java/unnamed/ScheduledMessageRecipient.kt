package unnamed

/** A row of `scheduled_message_to`: one number a scheduled message goes to. */
data class ScheduledMessageRecipient(
    val phoneNumber: String,
    val messageId: String,
)
