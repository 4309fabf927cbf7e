package unnamed

data class VoicePushTokenDeregisterDeviceMobileData(
    val voicePushTokenDeregisterDeviceMobile: VoicePushTokenDeregisterDeviceMobile
) : ContactEvent {
    /**
     * Overridden so the output reads "Data(...)" instead of the class name.
     */
    override fun toString(): String =
        "Data(voicePushTokenDeregisterDeviceMobile=$voicePushTokenDeregisterDeviceMobile)"
}
