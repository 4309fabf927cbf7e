/*
 * Pairs a phone channel id with an optional symbol string.
 */
package unnamed

data class PhoneChannelSymbol(
	@JvmField val id: String,
	@JvmField val symbol: String?,
) {
	override fun toString(): String = "PhoneChannel(id=$id, symbol=$symbol)"
}
