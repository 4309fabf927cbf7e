/*
 * Pairs subtitle text with its SubtitleType; toString prints it under the shorter label Subtitle.
 */
package unnamed

import com.telmelia.featurev2.conversation.Conversation.NavBar.SubtitleType

public data class NavBarSubtitle(
  public val text: String,
  public val type: SubtitleType,
) {
  override fun toString(): String =
    "Subtitle(text=$text, type=$type)"
}
