/*
 * An Openable that carries only the plain text of the note to share.
 */
package unnamed

data class ShareNote(
  val text: String
) : Openable
