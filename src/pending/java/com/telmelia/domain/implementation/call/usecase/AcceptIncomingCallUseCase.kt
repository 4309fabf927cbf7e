package com.telmelia.domain.implementation.call.usecase

import unnamed.ValueBox
import unnamed.NoParams
import com.telmelia.data.implementation.repository.AccountRepositoryImpl
import com.telmelia.data.implementation.repository.VoiceRepositoryImpl
import com.telmelia.featureflag.FeatureStatusProvider
import com.telmelia.featureflag.FeatureStatusProviderImpl
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.logger.event.AnalyticsEvent
import com.telmelia.voice.TwilioAndroidVoipProvider
import com.telmelia.voice.VoiceStateHolder
import kotlin.time.Clock
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import unnamed.AcceptedCall
import unnamed.AcceptIncomingCallAction
import unnamed.AppLogger
import unnamed.CallInvite
import unnamed.LogLevelDefaults2
import unnamed.ObserveFocusedCallUseCase
import unnamed.OnSelfHold
import unnamed.RoomDto
import unnamed.ServiceContext
import unnamed.SuccessResult
import unnamed.SupervisorCoroutineScope
import com.telmelia.domain.implementation.call.usecase.TrackCallProgressUseCase
import unnamed.UpdateUseCase
import unnamed.UseCase
import unnamed.UseCaseResult
import unnamed.VoipProvider

/**
 * Answers a call invite after putting any focused call on hold, then records state and analytics
 * for the accepted room.
 */
internal class AcceptIncomingCallUseCase(
    private val callRepository: ObserveFocusedCallUseCase,
    private val callUseCase: HoldRoomUseCaseImpl,
    private val updateUseCase: UpdateUseCase,
    private val voiceClient: VoipProvider,
    private val featureFlagProvider: FeatureStatusProvider,
    private val activeCallRepository: AccountRepositoryImpl,
    private val voiceRepository: VoiceStateHolder,
    private val conversationRepository: VoiceRepositoryImpl,
    private val callStateStore: TrackCallProgressUseCase,
    private val scope: SupervisorCoroutineScope,
    private val clock: Clock,
    private val callNotifier: SyncCallRoomRunner,
) : UseCase<ValueBox<CallInvite>> {

    override suspend fun ServiceContext.onInvoke(params: ValueBox<CallInvite>): UseCaseResult {
        val invite = params.value

        // Put the currently focused call on hold before answering the new one.
        awaitMostRecentCallFromRepository()
            ?.let { call -> holdCurrentCall(call) }

        AppLogger.info("AcceptIncomingCallUseCase -> Accepting call") {
            mapOf("roomId" to invite.roomId, "context" to this@onInvoke.context)
        }

        updateAcceptedInvite(invite)
        // Answering comes after the previous call is held and the invite is updated.
        answerActiveInvite(voiceClient, invite)
        AppLogger.logEvent("call_answered", AnalyticsEvent.Type.EVENT) {
            mapOf("roomId" to invite.roomId)
        }

        // Requires featureFlagProvider to be a FeatureStatusProviderImpl, or the cast throws. The
        // concurrency event is only logged when the cap exceeds 1, and 1 is passed as the default.
        val maxCalls = (featureFlagProvider as FeatureStatusProviderImpl)
            .observeIntFeature(FeatureStatusProvider.IntFeature.CallWaitingCap, 1).first()
        if (maxCalls > 1) {
            // Null when no account is emitted, and it is logged as null.
            val accountId = activeCallRepository.observeAccount(context).firstOrNull()?.id
            // Counts calls plus invites that have not ended. For example, 2 calls and 3 invites
            // with 1 ended gives 4. The count is 0 when no status is emitted.
            val unmutedCallsCount = voiceRepository.statusFlow.firstOrNull()?.let { voiceStatus ->
                voiceStatus.calls.size + voiceStatus.callInvites.filter { !it.value.isEnded }.size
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

        conversationRepository.localDataSource
            .updateParticipantsStatus(context, "active", listOf(invite.receiverPhoneNumber))

        (callStateStore as TrackCallProgressUseCaseImpl).execute(ValueBox(invite.roomId), context)
        // Not awaited, so success is returned without waiting for the notifier, and its outcome
        // cannot change that result.
        scope.launch { callNotifier.invoke(ValueBox(invite), this@onInvoke.context) }

        return SuccessResult(AcceptedCall(invite.roomId, invite.fromIdentifier))
    }

    override fun getDependencies(): Set<String> = emptySet()

    override fun getLogLevel(): LogLevel = LogLevelDefaults2.current.coroutineUseCaseLogLevel

    override fun getName(): String = "AcceptIncomingCallUseCase"

    override fun getLogParams(params: ValueBox<CallInvite>): Map<String, Any?> = emptyMap()

    private suspend fun ServiceContext.awaitMostRecentCallFromRepository(): RoomDto? {
        // Null when the flow completes without emitting, in which case nothing is held.
        return callRepository.observeItem(NoParams, context).firstOrNull()
    }

    private suspend fun ServiceContext.holdCurrentCall(call: RoomDto) {
        callUseCase.invoke(ValueBox(OnSelfHold(call.roomId, true)), context)
    }

    private suspend fun ServiceContext.updateAcceptedInvite(invite: CallInvite) {
        updateUseCase.invoke(ValueBox(invite), context)
    }

    /**
     * Requires a TwilioAndroidVoipProvider; any other VoipProvider makes the cast throw.
     */
    private fun answerActiveInvite(client: VoipProvider, invite: CallInvite) {
        val provider = client as TwilioAndroidVoipProvider
        provider.runOnMainThread { AcceptIncomingCallAction(provider, invite.callSid).invoke() }
    }
}
