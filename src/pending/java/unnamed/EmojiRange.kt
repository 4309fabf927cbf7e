/*
 * Pairs an emoji tree node with its associated IntRange.
 */
package unnamed

data class EmojiRange(
    val emoji: TreeNode3,
    val range: IntRange
)
