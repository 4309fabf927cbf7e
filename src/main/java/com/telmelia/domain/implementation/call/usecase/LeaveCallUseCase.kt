package com.telmelia.domain.implementation.call.usecase

import com.telmelia.data.implementation.repository.VoiceRepositoryImpl
import com.telmelia.logging.logger.LogLevel
import com.telmelia.models.call.VoipConnectionStatus
import com.telmelia.voice.TwilioAndroidVoipProvider
import com.telmelia.voice.call.LeaveReason
import kotlin.collections.emptySet
import unnamed.SuccessResult
import unnamed.UseCaseResult
import unnamed.ValueBox
import unnamed.UseCaseContext
import unnamed.CallId
import unnamed.DisconnectCallAction
import com.telmelia.domain.api.usecase.CoroutineUseCase
import unnamed.AppLogger
import unnamed.LogLevelDefaults2
import unnamed.VoipProvider

class LeaveCallUseCase(
    val voiceCallClient: VoipProvider,
    val callRepository: VoiceRepositoryImpl,
) : CoroutineUseCase<ValueBox<CallId>, Unit> {

    /**
     * No failure is returned here. An exception from the disconnect or the
     * repository updates propagates to the caller instead of being returned.
     */
    override suspend fun onInvoke(context: UseCaseContext, params: ValueBox<CallId>): UseCaseResult<Unit> {
        val callId = params.value

        AppLogger.logInfo(message = "LeaveCallUseCase -> Disconnecting from call") { add("callId", callId.value) }

        // The voice client also receives itself so the disconnect action can call back into it.
        val client = voiceCallClient as TwilioAndroidVoipProvider
        // The client is told to disconnect before local state changes, so if execute throws, the
        // stored status is left as it was.
        client.runOnMainThread { DisconnectCallAction(callId.value, LeaveReason.Leave, client).invoke() }
        callRepository.updateVoipConnectionStatus(context.serviceContext, callId, VoipConnectionStatus.Disconnected)
        callRepository.updateLeaveReason(context.serviceContext, callId, LeaveReason.Leave.value)

        return SuccessResult(value = Unit)
    }

    override val logLevel: LogLevel get() = LogLevelDefaults2.current.useCaseLogLevel
    override val name: String get() = "LeaveCallUseCase"
}
