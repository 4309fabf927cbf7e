/*
 * An Openable holding a list of attachments and an index into it; two instances are equal when the
 * lists hold equal elements in the same order and the indexes match.
 */
package unnamed

public class OpenAttachment(
  index: Int,
  attachments: List<Attachment>
): Openable {
  public val attachments: List<Attachment> = attachments
  public val index: Int = index

  override fun equals(other: Any?): Boolean = this === other || other is OpenAttachment &&
      attachments == other.attachments &&
      index == other.index

  override fun hashCode(): Int {
    var result = attachments.hashCode()
    result = 31 * result + index
    return result
  }

  override fun toString(): String = "OpenAttachment(attachments=$attachments, index=$index)"
}
