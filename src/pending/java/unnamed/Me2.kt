package unnamed

/**
 * Carries only an id; no other fields are held.
 */
data class Me(
  @JvmField val id: String,
)
