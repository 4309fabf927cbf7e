/*
 * Holds one emoji, how many reactions it has, and whether the current user is among them.
 */
package unnamed

public data class ReactionGroup2(
    val emoji: String,
    val count: Int,
    val hasReacted: Boolean,
) {
    override fun toString(): String = "ReactionGroup(emoji=$emoji, count=$count, hasReacted=$hasReacted)"
}
