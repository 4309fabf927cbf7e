/*
 * Value type for a phone channel: id and name, plus an optional symbol.
 */
package unnamed

data class PhoneChannel(@JvmField val id: String, @JvmField val name: String, @JvmField val symbol: String?)
