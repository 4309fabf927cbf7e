/*
 * A plain value that pairs a numeric id with an announcement message.
 */
package unnamed

data class HomePaneTitleAnnouncement(
    val id: Int,
    val message: String,
)
