package unnamed

/**
 * All three fields are required; the lists may be empty but never null.
 */
data class SharedWithV2(
  @JvmField val entireOrganization: Boolean,
  @JvmField val groups: List<String>,
  @JvmField val users: List<String>,
)
