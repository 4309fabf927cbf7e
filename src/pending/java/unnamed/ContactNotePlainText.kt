/*
 * Contact note content made of an id and a list of plain-text entities.
 */
package unnamed

data class ContactNotePlainText(
  val id: String,
  val text: List<ContactPlainTextEntity>
) : ContactNoteContentsEntity
