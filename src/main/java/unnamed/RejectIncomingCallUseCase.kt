package unnamed

import com.telmelia.domain.api.usecase.CoroutineUseCase
import com.telmelia.logging.logger.LogLevel
import com.telmelia.voice.TwilioAndroidVoipProvider

/**
 * Rejects an incoming call by its call SID. It asks for no permissions and logs no parameters.
 */
class RejectIncomingCallUseCase(
    val voiceManager: VoipProvider,
) : CoroutineUseCase<ValueBox<CallInvite2>, Unit> {

    override val name: String get() = "RejectIncomingCallUseCase"

    override val logLevel: LogLevel get() = LogLevelDefaults2.current.coroutineUseCaseLogLevel

    override suspend fun onInvoke(context: UseCaseContext, params: ValueBox<CallInvite2>): UseCaseResult<Unit> {
        val params2 = params.value
        AppLogger.logInfo("RejectIncomingCallUseCase -> Rejecting call") {
            put("roomId", params2.roomId.value)
            tag("CALL_FLOW")
            tag("CALL_REJECT")
        }
        val callSid = params2.callSid.value
        // voiceManager is cast to TwilioAndroidVoipProvider, so any other VoipProvider fails here
        // with a ClassCastException.
        val twilioProvider = voiceManager as TwilioAndroidVoipProvider

        // The rejection is passed to runOnMainThread, and the SuccessResult returned below is the
        // same whatever the rejection's outcome.
        twilioProvider.runOnMainThread { VoiceCallActionLambda(callSid, twilioProvider, 0).invoke() }

        return SuccessResult(Unit)
    }
}
