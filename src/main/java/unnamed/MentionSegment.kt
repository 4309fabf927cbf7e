package unnamed

/** A text segment that mentions an entity. */
data class MentionSegment(val entity: Entity) {
  /**
   * Prints as OnMentionTextSegment(...) rather than under the name MentionSegment.
   */
  override fun toString(): String = "OnMentionTextSegment(entity=$entity)"
}
