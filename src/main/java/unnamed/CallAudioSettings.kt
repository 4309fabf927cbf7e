package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/**
 * The remote call preferences (the twilio-call-preferences flag): the label of the audio setup,
 * whether ICE gathers on any address while the network goes through a VPN, the Opus bitrates on
 * Wi-Fi and cellular and the jitter buffer. Every element absent from the flag's JSON keeps its
 * default (label "local_default", no VPN ICE, Opus 24000 on both, jitter buffer 40 ms / 30 packets).
 */
@Serializable
@SerialName("com.telmelia.featureflag.jsonflags.TwilioCallPreferencesConfig")
data class CallAudioSettings(
    val label: String = "local_default",
    val iceForVPN: Boolean = false,
    val opus: OpusBitrate = OpusBitrate(),
    val audio: JitterBufferConfig = JitterBufferConfig(),
) : JsonSerializable {
    override fun fromJson(jsonString: String): JsonSerializable = json.decodeFromString(serializer(), jsonString)

    override fun toJson(): String = json.encodeToString(serializer(), this)

    companion object {
        /** The defaults, used until the flag answers. */
        @JvmField
        val DEFAULT = CallAudioSettings()

        /** The same defaults under the name the feedback use case reads. */
        @JvmStatic
        val default: CallAudioSettings get() = DEFAULT

        private val json = Json(Json.Default, JsonConfigurator(3))
    }
}

/** The Opus codec's maximum average bitrate on Wi-Fi and on cellular. */
@Serializable
@SerialName("com.telmelia.featureflag.jsonflags.TwilioCallPreferencesConfig.OpusBitrate")
data class OpusBitrate(
    val wifi: Int = 24000,
    val cell: Int = 24000,
)

/** The audio jitter buffer's minimum delay and maximum packet count. */
@Serializable
@SerialName("com.telmelia.featureflag.jsonflags.TwilioCallPreferencesConfig.AudioJitterBuffer")
data class JitterBufferConfig(
    @SerialName("jitterBufferMinDelayMs") val minDelayMs: Int = 40,
    @SerialName("jitterBufferMaxPackets") val maxPackets: Int = 30,
)
