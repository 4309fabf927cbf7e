package unnamed

/**
 * Holds one mention entity; equality and hash come from that entity alone.
 */
internal data class OnMentionTextSegment(val entity: MentionEntity)
