/*
 * A confirmation action carrying the id of the note to delete.
 */
package unnamed

data class DeleteNote(
  val noteId: String,
) : ConfirmationAction
