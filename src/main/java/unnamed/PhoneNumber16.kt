package unnamed

data class PhoneNumber16(
  val id: String,
  val formatted: String
) {
  /**
   * Prints as "PhoneNumber" instead of PhoneNumber16.
   */
  override fun toString(): String = "PhoneNumber(id=$id, formatted=$formatted)"
}
