/*
 * Holds a phone number's id, raw number and formatted text, printed as PhoneNumber.
 */
package unnamed

data class PhoneNumber4(
  @JvmField val id: String,
  @JvmField val number: String,
  @JvmField val formatted: String
) {
  override fun toString(): String = "PhoneNumber(id=$id, number=$number, formatted=$formatted)"
}
