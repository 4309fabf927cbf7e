package unnamed

/** Params identifying a phone channel. */
data class PhoneChannelParams(@JvmField val phoneChannelId: String) {
    /**
     * Printed under the generic name Params, showing only the channel id.
     */
    override fun toString(): String = "Params(phoneChannelId=$phoneChannelId)"
}
