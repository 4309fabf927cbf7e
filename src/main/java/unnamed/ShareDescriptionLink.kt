/*
 * An EditAction that carries the url of a description to share.
 */
package unnamed

public data class ShareDescriptionLink(
  public val url: String,
) : EditAction
