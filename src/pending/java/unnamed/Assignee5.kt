/*
 * Value type for an assignee, with optional picture URL and optional invalid reason.
 */
package unnamed

import com.telmelia.featurev2.phoneuserpicker.InvalidUserReason

data class Assignee(
    val id: String,
    val displayName: String,
    val initials: String,
    val pictureUrl: String?,
    val invalidReason: InvalidUserReason?
)
