/*
 * Bundles a labeled set of Twilio Voice codecs, audio options and an ICE address-port gathering
 * flag.
 */
package unnamed

import com.twilio.voice.AudioCodec
import com.twilio.voice.AudioOptions

data class CallAudioConfig(
    val label: String,
    val codecs: List<AudioCodec>,
    val audioOptions: AudioOptions,
    val enableIceGatheringOnAnyAddressPorts: Boolean,
)
