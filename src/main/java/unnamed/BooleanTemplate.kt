package unnamed

/**
 * Holds only a key string; no boolean value is stored here.
 */
public data class BooleanTemplate(
  public val key: String
)
