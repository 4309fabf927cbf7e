/*
 * Holds one mention in a contact note, with ids, token category, level and nullable string
 * timestamps; seven fields fill MentionNote members.
 */
package unnamed

data class MentionInContactNote(
  override val id: MentionId,
  val userId: UserId,
  val type: TokenCategory,
  val readAt: String?,
  override val openedAt: String?,
  override val deletedAt: String?,
  override val createdAt: String?,
  val updatedAt: String?,
  val level: ComposeHelpers4,
  override val senderUserId: String?,
  override val contactId: String?,
  override val noteId: String?,
) : MentionNote
