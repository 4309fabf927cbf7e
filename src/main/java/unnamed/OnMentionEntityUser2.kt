/*
 * Wraps one user summary, exposed as a Java field.
 */
package unnamed

data class OnMentionEntityUser2(
    @JvmField val user: UserSummary3
) {
    override fun toString(): String = "OnMentionEntityUser(user=$user)"
}
