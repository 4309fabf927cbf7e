/*
 * Phone channel record with id, name, optional symbol and formatted number; printed as
 * PhoneChannel.
 */
package unnamed

data class PhoneChannel25(
  @JvmField val id: String,
  @JvmField val name: String,
  @JvmField val symbol: String?,
  @JvmField val phoneNumber: FormattedId,
) {
  override fun toString(): String =
    "PhoneChannel(id=$id, name=$name, symbol=$symbol, phoneNumber=$phoneNumber)"
}
