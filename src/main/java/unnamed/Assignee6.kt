/*
 * Value type pairing an assignee id with initials and a nullable picture URL.
 */
package unnamed

data class Assignee6(
    val id: String,
    val pictureUrl: String?,
    val initials: String,
)
