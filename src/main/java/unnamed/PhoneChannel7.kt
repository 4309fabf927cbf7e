/*
 * Wraps one channel id; toString prints it as PhoneChannel(id=...).
 */
package unnamed

data class PhoneChannel7(@JvmField val channelId: String) {
    override fun toString(): String = "PhoneChannel(id=$channelId)"
}
