package unnamed

/**
 * A phone number's id and whether it is blocked, as BlockedStatusAdapter reads and writes it.
 */
data class BlockedStatus(
  @JvmField val id: String,
  @JvmField val isBlocked: Boolean,
)
