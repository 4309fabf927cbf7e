/*
 * Holds a device id, its VoiceDevicePlatform value and a token string as one value. Two instances
 * are equal only when all three fields match, and hashCode combines the same three fields in the
 * same order, so a changed token alone gives a different value.
 */
package unnamed

import com.telmelia.graphql.api.type.VoiceDevicePlatform

class VoiceDeviceParams(
    val deviceId: String,
    val platform: VoiceDevicePlatform,
    val token: String,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VoiceDeviceParams) return false
        if (this.deviceId != other.deviceId) return false
        if (this.platform != other.platform) return false
        if (this.token != other.token) return false
        return true
    }

    override fun hashCode(): Int {
        var result = deviceId.hashCode()
        result = 31 * result + platform.hashCode()
        result = 31 * result + token.hashCode()
        return result
    }

    override fun toString(): String {
        return "Params(deviceId=" + this.deviceId + ", platform=" + this.platform + ", token=" + this.token + ")"
    }
}
