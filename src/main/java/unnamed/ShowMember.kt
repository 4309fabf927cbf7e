/*
 * Targets a single member, identified by user id, as a UserTarget.
 */
package unnamed

data class ShowMember(
    val userId: UserId,
) : UserTarget
