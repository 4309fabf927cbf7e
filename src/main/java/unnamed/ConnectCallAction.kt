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
 * Places the outgoing call [callParams] through the SDK with the voice token [verificationEndpoint]
 * and the current audio config (the connect kind that was ThunkFunction2's branch 13): the call is
 * stored as active under a new call id, then PlaceOutgoingCall is posted for Telecom.
 */
@OptIn(ExperimentalUuidApi::class)
internal class ConnectCallAction(
    private val viewModel: TwilioAndroidVoipProvider,
    private val verificationEndpoint: String,
    private val callParams: ConnectOptionsParams,
    private val callbacks: ServiceContext,
) : () -> Unit {
    override fun invoke() {
        // A fresh callId keys both the activeCalls entry and the started event.
        val callId = Uuid.random().toString()
        val currentEdgeSettings = viewModel.config.configState.value
        AppLogger.debug("VoiceProvider -> connectCall callId: $callId") {
            add("callId", callId)
            add("roomId", callParams.roomId)
            add("audioConfig", currentEdgeSettings.label)
        }

        val options = ConnectOptions.Builder(verificationEndpoint).apply {
            preferAudioCodecs(currentEdgeSettings.codecs)
            audioOptions(currentEdgeSettings.audioOptions)
            enableIceGatheringOnAnyAddressPorts(currentEdgeSettings.enableIceGatheringOnAnyAddressPorts)
            params(
                mapOf(
                    // Each destination by its number, as the legacy CallingActivity sent "To".
                    "To" to callParams.to.joinToString(
                        separator = "&",
                        transform = { it.number },
                    ),
                    "PhoneNumberId" to callParams.from.numberId,
                    "PhoneNumber" to callParams.from.number,
                    "UserId" to callParams.from.userId,
                    "ParticipantId" to callParams.from.roomParticipantId,
                    "RoomId" to callParams.roomId,
                ),
            )
        }.build()

        val call = Voice.connect(
            viewModel.context,
            options,
            viewModel.connectionObserver,
        )
        // A null call throws here, before anything is stored or emitted.
        val callHandle = CallHolder(Objects.requireNonNull<Call>(call))
        val instant = Clock.System.now()
        val callRecord = CallRecord(callParams.roomId, ActiveCall2(callHandle, instant, audioConfig = AudioConfig2(currentEdgeSettings.label)))
        // The call is stored before the event is emitted, so handlers of the event can already
        // find it by callId.
        viewModel.cache.statusChannel.putState(callId, callRecord)
        viewModel.eventBus.emit(PlaceOutgoingCall(callbacks, callId, callParams))
    }
}
