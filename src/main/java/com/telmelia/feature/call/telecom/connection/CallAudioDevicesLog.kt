/*
 * Fills an analytics event with the call's audio devices (product names joined with the default ",
 * " separator) and tags it as call flow and call audio.
 */
package com.telmelia.feature.call.telecom.connection

import android.media.AudioDeviceInfo
import com.telmelia.logging.logger.event.AnalyticsEvent

class CallAudioDevicesLog(
    private val devices: List<AudioDeviceInfo>
) : (AnalyticsEvent) -> Unit {
    override fun invoke(event: AnalyticsEvent) {
        event.put("devices", devices.joinToString { it.productName.toString() })
        event.tag("CALL_FLOW")
        event.tag("CALL_AUDIO")
    }
}
