/*
 * Phone number id with its formatted text; toString names it PhoneNumber1.
 */
package unnamed

data class PhoneNumber13(
  val id: String,
  val formatted: String,
) {
  override fun toString(): String = "PhoneNumber1(id=$id, formatted=$formatted)"
}
