package unnamed

import com.telmelia.voice.TwilioAndroidVoipProvider
import com.twilio.voice.Call
import com.twilio.voice.ConnectOptions
import com.twilio.voice.Voice
import java.util.Objects
import kotlin.time.Clock
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

/**
 * Places the outgoing call [request] through the SDK with the voice token [token] and the
 * current audio config (the connect kind that was ThunkFunction2's branch 13): the call is
 * stored as active under a new call id, then PlaceOutgoingCall is posted for Telecom.
 */
@OptIn(ExperimentalUuidApi::class)
internal class ConnectCallAction(
    private val provider: TwilioAndroidVoipProvider,
    private val token: String,
    private val request: ConnectOptionsParams,
    private val serviceContext: ServiceContext,
) : () -> Unit {
    override fun invoke() {
        // A fresh callId keys both the call's status entry and the PlaceOutgoingCall event.
        val callId = Uuid.random().toString()
        val config = provider.config.configState.value
        AppLogger.debug("VoiceProvider -> connectCall callId: $callId") {
            add("callId", callId)
            add("roomId", request.roomId)
            add("audioConfig", config.label)
        }

        val options = ConnectOptions.Builder(token).apply {
            preferAudioCodecs(config.codecs)
            audioOptions(config.audioOptions)
            enableIceGatheringOnAnyAddressPorts(config.enableIceGatheringOnAnyAddressPorts)
            params(
                mapOf(
                    // Each destination by its number, as the legacy CallingActivity sent "To".
                    "To" to request.to.joinToString(
                        separator = "&",
                        transform = { it.number },
                    ),
                    "PhoneNumberId" to request.from.numberId,
                    "PhoneNumber" to request.from.number,
                    "UserId" to request.from.userId,
                    "ParticipantId" to request.from.roomParticipantId,
                    "RoomId" to request.roomId,
                ),
            )
        }.build()

        val call = Voice.connect(
            provider.context,
            options,
            provider.connectionObserver,
        )
        // A null call throws here, before anything is stored or emitted.
        val callHandle = CallHolder(Objects.requireNonNull<Call>(call))
        val instant = Clock.System.now()
        val callRecord = CallRecord(request.roomId, ActiveCall2(callHandle, instant, audioConfig = AudioConfig2(config.label)))
        // The call is stored before the event is emitted, so handlers of the event can already
        // find it by callId.
        provider.cache.statusChannel.putState(callId, callRecord)
        provider.eventBus.emit(PlaceOutgoingCall(serviceContext, callId, request))
    }
}
