package unnamed

/**
 * A plain-text note body, held as a list of text entities.
 */
data class ContactNotePlainText(
  @JvmField val id: String,
  @JvmField val text: List<ContactPlainTextEntity>
) : ContactNoteContentsEntity
