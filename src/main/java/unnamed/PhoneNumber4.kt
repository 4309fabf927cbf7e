package unnamed

data class PhoneNumber4(
  val id: String,
  val number: String,
  val formatted: String
) {
  /**
   * toString prints PhoneNumber without the suffix and shows both raw and formatted forms.
   */
  override fun toString(): String = "PhoneNumber(id=$id, number=$number, formatted=$formatted)"
}
