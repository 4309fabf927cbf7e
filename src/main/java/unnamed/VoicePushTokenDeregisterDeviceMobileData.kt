/*
 * Holds the response of the mutation that deregisters a device's voice push token, which toString
 * labels Data.
 */
package unnamed

import com.apollographql.apollo.api.Mutation

data class VoicePushTokenDeregisterDeviceMobileData(
    @JvmField val voicePushTokenDeregisterDeviceMobile: VoicePushTokenDeregisterDeviceMobile
) : Mutation.Data {
    override fun toString(): String =
        "Data(voicePushTokenDeregisterDeviceMobile=$voicePushTokenDeregisterDeviceMobile)"
}
