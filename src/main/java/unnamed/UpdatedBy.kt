package unnamed

/**
 * Both fields are non-null, so an absent displayName cannot be held.
 */
public data class UpdatedBy(
  public val id: String,
  public val displayName: String
)
