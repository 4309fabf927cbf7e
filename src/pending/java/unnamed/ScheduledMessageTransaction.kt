/*
 * Groups scheduled messages with their media urls and their recipients.
 */
package unnamed

data class ScheduledMessageTransaction(
    val messages: List<ScheduledMessageWithRelations>,
    val media: List<ScheduledMessageMediaUrlEntity>,
    val to: List<UserRecipientDataLocal>,
)
