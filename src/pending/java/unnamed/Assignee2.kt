/*
 * Holds an assignee's id, display name and an optional InvalidUserReason, printed by toString as
 * Assignee.
 */
package unnamed

import com.telmelia.featurev2.phoneuserpicker.InvalidUserReason

data class Assignee2(
    val id: String,
    val displayName: String,
    val invalidReason: InvalidUserReason?,
) {
    override fun toString(): String =
        "Assignee(id=$id, displayName=$displayName, invalidReason=$invalidReason)"
}
