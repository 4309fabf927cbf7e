package unnamed

data class ContactNoteAddReactionData(
  val contactNoteAddReaction: ContactNoteReaction4
) : ContactEvent {
  /**
   * Prints as "Data", the response root label, instead of the Kotlin class name.
   */
  override fun toString(): String = "Data(contactNoteAddReaction=$contactNoteAddReaction)"
}
