/*
 * Pairs a non-null name with a non-null value for a contact email.
 */
package unnamed

public data class DisplayContactEmail(
  public val name: String,
  public val value: String
)
