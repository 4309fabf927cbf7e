/*
 * Answers an incoming call invite after holding the currently focused call, then updates related
 * call state. onInvoke runs its steps in a fixed order. It holds the focused call, runs the
 * room-creation use case for the invite, answers through the voice provider on the main thread and
 * logs the answer. It then logs a concurrency event when the call-waiting cap allows more than one
 * call, marks the local participant connected and starts progress tracking. Finally it launches a
 * background room sync and returns the room id and caller.
 */
package com.telmelia.domain.implementation.call.usecase

import unnamed.ValueBox
import unnamed.EmptySerializer
import com.telmelia.data.implementation.repository.AccountRepositoryImpl
import com.telmelia.data.implementation.repository.VoiceRepositoryImpl
import com.telmelia.domain.api.usecase.CoroutineUseCase
import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.featureflag.FeatureStatusProvider
import com.telmelia.featureflag.FeatureStatusProviderImpl
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.logger.event.AnalyticsEvent
import com.telmelia.models.call.CallParticipantStatus
import com.telmelia.models.call.PhoneCall
import com.telmelia.voice.TwilioAndroidVoipProvider
import com.telmelia.voice.VoiceStateHolder
import kotlin.time.Clock
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import unnamed.AcceptedCall
import unnamed.AcceptIncomingCallAction
import unnamed.AppLogger
import unnamed.CallInvite2
import unnamed.LogLevelDefaults2
import unnamed.ObserveFocusedCallUseCase
import unnamed.OnSelfHold
import unnamed.RoomId
import unnamed.SuccessResult
import unnamed.SupervisorCoroutineScope
import com.telmelia.domain.implementation.call.usecase.TrackCallProgressUseCase
import unnamed.UseCaseContext
import unnamed.UseCaseResult
import unnamed.VoipProvider

internal class AcceptIncomingCallUseCase(
    private val callRepository: ObserveFocusedCallUseCase,
    private val callUseCase: HoldRoomUseCaseImpl,
    private val updateUseCase: CreateCallRoomForIncomingCallUseCase,
    private val voiceClient: VoipProvider,
    private val featureFlagProvider: FeatureStatusProvider,
    private val activeCallRepository: AccountRepositoryImpl,
    private val voiceRepository: VoiceStateHolder,
    private val conversationRepository: VoiceRepositoryImpl,
    private val callStateStore: TrackCallProgressUseCase,
    private val scope: SupervisorCoroutineScope,
    private val clock: Clock,
    private val callNotifier: SyncCallRoomUseCase,
) : CoroutineUseCase<ValueBox<CallInvite2>, AcceptedCall> {

    /**
     * Each awaited step finishes before the next one starts. Only the final sync runs without
     * waiting. The results of the hold and room-creation calls are not checked, so the method
     * reaches SuccessResult whatever they return.
     */
    override suspend fun onInvoke(context: UseCaseContext, params: ValueBox<CallInvite2>): UseCaseResult<AcceptedCall> {
        val invite = params.value

        // Put the currently focused call on hold before answering the new one.
        context.awaitMostRecentCallFromRepository()
            ?.let { call -> context.holdCurrentCall(call) }

        AppLogger.info("AcceptIncomingCallUseCase -> Accepting call") {
            mapOf("roomId" to invite.roomId, "context" to context.serviceContext)
        }

        context.updateAcceptedInvite(invite)
        answerActiveInvite(voiceClient, invite)
        AppLogger.logEvent("call_answered", AnalyticsEvent.Type.EVENT) {
            mapOf("roomId" to invite.roomId)
        }

        // first() suspends until the flag emits and takes only that value, with a default of 1. A
        // cap of 3 logs the event below; a cap of 1 skips it.
        val maxCalls = (featureFlagProvider as FeatureStatusProviderImpl)
            .observeIntFeature(FeatureStatusProvider.IntFeature.CallWaitingCap, 1).first()
        if (maxCalls > 1) {
            // accountId is null when the account flow completes without emitting, and the event is
            // still logged.
            val accountId = activeCallRepository.observeAccount(context.serviceContext).firstOrNull()?.id
            // Counts calls plus pending invites (an invite leaves the state when it ends). For
            // example, 2 calls and 3 invites give 5. The count is 0 when no status is emitted.
            val unmutedCallsCount = voiceRepository.statusFlow.firstOrNull()?.let { voiceStatus ->
                voiceStatus.calls.size + voiceStatus.callInvites.size
            } ?: 0
            AppLogger.logEvent("max_concurrent_calls", AnalyticsEvent.Type.EVENT) {
                mapOf(
                    "id" to invite.roomId,
                    "accountId" to accountId,
                    "callCount" to unmutedCallsCount,
                    "timestamp" to clock.now(),
                )
            }
        }

        // This device's participant (the invite's receiver) is connected once answered.
        conversationRepository.localDataSource
            .updateParticipantsStatus(context.serviceContext, CallParticipantStatus.Connected.value, listOf(invite.toParticipantId.value))

        callStateStore.trackCallProgress(context, ValueBox(RoomId(invite.roomId.value)))
        // The sync runs in the injected scope, not the caller's, so onInvoke returns without
        // waiting and never sees its outcome.
        scope.launch { callNotifier.invokeWithDefaults(ValueBox(invite.roomId), context.serviceContext) }

        return SuccessResult(AcceptedCall(invite.roomId, invite.fromIdentifier))
    }

    override fun tags(): Set<String> = emptySet()

    /**
     * Being a getter, this reads LogLevelDefaults2.current on every access, so later changes apply
     * to later runs.
     */
    override val logLevel: LogLevel get() = LogLevelDefaults2.current.coroutineUseCaseLogLevel

    override val name: String get() = "AcceptIncomingCallUseCase"

    override fun logAttributes(params: ValueBox<CallInvite2>): Map<String, Any?> = emptyMap()

    /**
     * Only the first emission counts. A flow that completes empty gives null, and no call is then
     * held.
     */
    private suspend fun UseCaseContext.awaitMostRecentCallFromRepository(): PhoneCall? {
        return callRepository.observeWithContext(EmptySerializer.INSTANCE, serviceContext).firstOrNull() as PhoneCall?
    }

    private suspend fun UseCaseContext.holdCurrentCall(call: PhoneCall) {
        // The room id is rebuilt from the call id's value and passed with true to OnSelfHold.
        callUseCase.invokeWithDefaults(ValueBox(OnSelfHold(RoomId(call.id.value), true)), serviceContext)
    }

    private suspend fun UseCaseContext.updateAcceptedInvite(invite: CallInvite2) {
        updateUseCase.invokeWithDefaults(ValueBox(invite), serviceContext)
    }

    /**
     * Requires a TwilioAndroidVoipProvider; any other VoipProvider makes the cast throw.
     */
    private fun answerActiveInvite(client: VoipProvider, invite: CallInvite2) {
        val provider = client as TwilioAndroidVoipProvider
        // The action is created and invoked inside the block handed to runOnMainThread, keyed by
        // the invite's call SID value.
        provider.runOnMainThread { AcceptIncomingCallAction(provider, invite.callSid.value).invoke() }
    }
}
