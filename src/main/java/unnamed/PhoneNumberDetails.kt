/*
 * Holds a phone number's id, formatted text and blocked flag.
 */
package unnamed

data class PhoneNumberDetails(
  public val id: String,
  public val formatted: String,
  public val blocked: Boolean,
) {
  override fun toString(): String = "PhoneNumber2(id=$id, formatted=$formatted, isBlocked=$blocked)"
}
