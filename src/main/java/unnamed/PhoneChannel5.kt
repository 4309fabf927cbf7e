/*
 * Holds a channel's id, name and group, plus an optional owner.
 */
package unnamed

data class PhoneChannel5(val id: String, val name: String, val group: Group9, val owner: Owner2?)
