/*
 * An EmojiSource wrapping one value string, printed as Emoji.
 */
package unnamed

data class Emoji2(
  override val value: String
) : EmojiSource {
  override fun toString(): String = "Emoji(value=$value)"
}
