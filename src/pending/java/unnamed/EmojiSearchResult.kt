/*
 * Ties an emoji node to a shortcode and a range inside that shortcode.
 */
package unnamed

data class EmojiSearchResult(
    val emoji: TreeNode3,
    val shortcode: String,
    val range: IntRange,
) {
  /**
   * Both ends of the range must be valid shortcode indices, or require throws; for a
   * five-character shortcode, 0..4 passes and 0..5 fails.
   */
  init {
    require(range.first in shortcode.indices) {
      "Index ${range.first} is out of bounds in $shortcode"
    }
    require(range.last in shortcode.indices) {
      "Index ${range.last} is out of bounds in $shortcode"
    }
  }

  override fun toString(): String =
    "SearchEmojiResult(emoji=$emoji, shortcode=$shortcode, range=$range)"
}
