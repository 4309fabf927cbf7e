/*
 * A phone number's id and formatted text; toString labels it PhoneNumber.
 */
package unnamed

data class PhoneNumber16(
  @JvmField val id: String,
  @JvmField val formatted: String
) {
  override fun toString(): String = "PhoneNumber(id=$id, formatted=$formatted)"
}
