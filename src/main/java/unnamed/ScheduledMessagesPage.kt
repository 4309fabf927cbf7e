/*
 * One page of scheduled messages and the token for the next page, which may be null.
 */
package unnamed

data class ScheduledMessagesPage(
    val messages: ArrayList<ScheduledMessage>,
    val nextPageToken: String?
)
