package unnamed

/**
 * symbol may be null; toString prints "PhoneChannel".
 */
data class PhoneChannel25(
  val id: String,
  val name: String,
  val symbol: String?,
  val phoneNumber: PhoneNumber,
) {
  override fun toString(): String =
    "PhoneChannel(id=$id, name=$name, symbol=$symbol, phoneNumber=$phoneNumber)"
}
