package com.telmelia.domain.implementation.call.usecase

import unnamed.ValueBox
import unnamed.Failure
import unnamed.SuccessResult
import com.telmelia.common.MongoObjectId
import com.telmelia.common.phonenumber.PhoneNumberType
import ko.AccountRepository
import com.telmelia.data.implementation.repository.VoiceRepositoryImpl
import com.telmelia.domain.api.call.usecase.GetOrRefreshVoiceTokenUseCase
import com.telmelia.domain.api.usecase.CoroutineUseCase
import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.featureflag.FeatureStatusProvider.IntFeature
import com.telmelia.featureflag.FeatureStatusProvider.JsonFeature
import unnamed.ServiceContext
import unnamed.ActionStartEvent
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.logger.event.AnalyticsEvent
import com.telmelia.logging.performance.Performance
import com.telmelia.models.call.CallParticipantStatus
import com.telmelia.models.call.VoipConnectionStatus
import com.telmelia.voice.TwilioAndroidVoipProvider
import com.telmelia.voice.VoiceStateHolder
import kotlin.time.Clock
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import unnamed.AppLogger
import unnamed.CallId
import unnamed.CallingState
import unnamed.ConnectCallAction
import unnamed.ConnectOptionsParams
import unnamed.EmergencyCallingConfig
import unnamed.EmptySerializer
import unnamed.FromParticipant
import unnamed.GetOrRefreshVoiceTokenParams
import unnamed.Inbox
import unnamed.ObserveFocusedCallUseCase
import unnamed.ObserveHasCapabilityUseCase
import unnamed.OnSelfHold
import unnamed.Participant7
import unnamed.PhoneNumberValue
import com.telmelia.featureflag.FeatureStatusProvider
import unnamed.IdGenerator
import unnamed.RoomId
import unnamed.RoomParticipantId
import com.telmelia.models.call.PhoneCall
import unnamed.StartCallParams
import unnamed.ToParticipant
import unnamed.TrackingUseCase
import unnamed.UseCaseContext
import unnamed.UseCaseResult
import unnamed.UserId
import unnamed.VoipProvider
import unnamed.isNumberMatch

/**
 * Places an outgoing call. Every early return below logs the reason with the call id and finishes
 * the performance trace before returning a failure.
 */
class StartCallUseCase(
  private val featureFlags: FeatureStatusProvider,
  private val tokenUseCase: GetOrRefreshVoiceTokenUseCase,
  private val idProvider: IdGenerator,
  private val featureFlagProvider: ObserveFocusedCallUseCase,
  private val numberRepository: ObserveHasCapabilityUseCase,
  private val voipSessionManager: VoipProvider,
  private val callRepository: AccountRepository,
  private val callSessionRepository: VoiceRepositoryImpl,
  private val fetchVoiceTokenUseCase: HoldRoomUseCaseImpl,
  private val voiceService: VoiceStateHolder,
  private val clock: Clock,
  private val eventBus: TrackingUseCase<ValueBox<RoomId>>
) : CoroutineUseCase<StartCallParams, CallId> {
  override val name: String = "StartCallUseCase"

  override suspend fun onInvoke(
    context: UseCaseContext,
    params: StartCallParams
  ): UseCaseResult<CallId> {
    val serviceContext = ServiceContext(ServiceContext.Operation.Action, "PlaceOutgoingCall")
    // Each failure return below must call Performance.finish with this same context, or the trace
    // is left open.
    Performance.emitStarted(ActionStartEvent(serviceContext))
    // The id is created before any check so that failure logs can also be tied to this attempt.
    val callId = CallId(MongoObjectId().toString())
    AppLogger.logInfo("StartCallUseCase -> Starting call") { add("call_id", callId.value) }

    // Check if user has calling capabilities
    val capabilities =
      numberRepository
        .observe(context, ValueBox(CallingState.CALLING))
        .firstOrNull()
    // An empty flow yields null, which is treated the same as no calling capability.
    if (capabilities != true) {
      AppLogger.logWarning("StartCallUseCase -> User does not have calling capabilities") { add("call_id", callId.value) }

      Performance.finish(serviceContext)

      return Failure(
        message = "StartCallUseCase -> User does not have calling capabilities",
        value = Unit,
        logLevel = LogLevel.WARNING
      )
    } else {
      AppLogger.logDebug("StartCallUseCase -> User has calling capabilities") { add("call_id", callId.value) }
    }

    // Check if destination phone numbers are valid
    val toNumbers = params.toNumbers
    if (toNumbers.isEmpty()) {
      AppLogger.logError("StartCallUseCase -> Failed to start call, no numbers to call") { add("call_id", callId.value) }

      Performance.finish(serviceContext)

      return Failure(
        message = "StartCallUseCase -> Failed to start call, no numbers to call",
        value = Unit
      )
    }
    val emergencyCallingConfig =
      featureFlags.observeJsonFeature(JsonFeature.EmergencyCalling, EmergencyCallingConfig.DEFAULT).firstOrNull()
        ?: EmergencyCallingConfig.DEFAULT
    // Maps each destination number to a new participant id and its optional user id
    val phoneNumbers = toNumbers.mapNotNull { (invalidNumber, recipient) ->
      val userId = recipient?.id
      // Each kept destination gets its own fresh participant id, used later as the participant key
      // and in the call destination.
      val slotId = MongoObjectId().toString()
      when {
        // A number is kept if it is E.164 or the emergency calling config accepts its raw value.
        // Any other number is dropped and logged, and the call proceeds with the rest.
        invalidNumber.type == PhoneNumberType.E164 || emergencyCallingConfig.isNumberMatch(invalidNumber.value) ->
          invalidNumber to (RoomParticipantId(slotId) to userId?.let { UserId(it) })
        else -> {
          AppLogger.logError("StartCallUseCase -> Excluding number from start call list, invalid phone number") {
            add("call_id", callId.value); add("phone_number", invalidNumber.value)
          }
          null
        }
      }
    }.toMap()

    // This also covers the case where every number was dropped above. Duplicate numbers collapse
    // in toMap, and the last entry wins.
    if (phoneNumbers.isEmpty()) {
      AppLogger.logError("StartCallUseCase -> Failed to start call, no valid numbers to call") { add("call_id", callId.value) }
      Performance.finish(serviceContext)
      return Failure(
        message = "StartCallUseCase -> Failed to start call, no valid numbers to call",
        value = Unit
      )
    }

    val voiceToken = when (val result = tokenUseCase.invokeWithDefaults(GetOrRefreshVoiceTokenParams(false), context.serviceContext)) {
      is Failure -> {
        AppLogger.logError("StartCallUseCase -> Failed to start call, unable to get voice token") {
          add("call_id", callId.value)
        }
        Performance.finish(serviceContext)
        return Failure(
          message =
            "StartCallUseCase -> Failed to start call, unable to get voice token",
          value = Unit
        )
      }
      is SuccessResult -> result.value.token
    }

    // This suspends until a non-null account is emitted, with no timeout here.
    val account = callRepository.observeAccount(context.serviceContext).filterNotNull().first()
    val accountId = account.id
    val localCallId = MongoObjectId().toString()
    val from =
      callRepository.observePhoneNumber(context.serviceContext, params.fromPhoneNumberId).firstOrNull()
        ?: run {
          AppLogger.logError("StartCallUseCase -> Failed to start call, from number not found") {
            add("call_id", callId.value); add("phone_number_id", params.fromPhoneNumberId)
          }
          Performance.finish(serviceContext)
          return Failure(
            message =
              "StartCallUseCase -> Failed to start call, from number not found",
            value = Unit
          )
        }
    // The inbox's number is kept in E.164.
    val fromNumber = PhoneNumberValue(from.number, PhoneNumberType.E164)
    // Inside this lambda, `from` is the participant id and optional user id pair, not the caller
    // number. Remote participants start as Ringing.
    val participants = phoneNumbers.map { (toNumber, from) ->
      Participant7(
        from.first.value,
        toNumber,
        from.second,
        null,
        null,
        null,
        null,
        CallParticipantStatus.Ringing,
        false,
        false,
        null,
        false,
        false,
        null,
        null,
        null
      )
    }.associateBy { RoomParticipantId(it.id) }

    val activeCall =
      featureFlagProvider.observeWithContext(
        EmptySerializer.INSTANCE,
        context.serviceContext
      ).firstOrNull() as PhoneCall?
    // An existing active call is put on hold before the new call is placed.
    if (activeCall != null) {
      val event = OnSelfHold(RoomId(activeCall.id.value), true)
      fetchVoiceTokenUseCase.invokeWithDefaults(ValueBox(event), context.serviceContext)
    }

    // Report the number of concurrent calls when more than one call is allowed
    val callWaitingCap = featureFlags.observeIntFeature(IntFeature.CallWaitingCap, 1).first() ?: 1
    if (callWaitingCap > 1) {
      // Counts calls not yet ended plus one for the call being started. For example, two live
      // calls report 3. This is only logged when more than one call is allowed.
      val activeCallCount = voiceService.statusFlow
        .firstOrNull()
        ?.calls
        ?.filter { (_, call) -> !call.disconnectedLocal }
        .let { calls -> (calls?.size ?: 0) + 1 }
        .also { count ->
          AppLogger.logEvent("max_concurrent_calls", AnalyticsEvent.Type.EVENT) {
            add("user_id", accountId)
            add("phone_number_id", from.id)
            add("concurrent_calls", count)
            add("timestamp", clock.now())
          }
        }
    }

    // Start the call through the voice call manager
    val provider = voipSessionManager as TwilioAndroidVoipProvider
    val request =
      ConnectOptionsParams(
        FromParticipant(
          from.id,
          fromNumber.value,
          account.id,
          localCallId
        ),
        ArrayList(phoneNumbers.map { (toNumber, from) ->
          ToParticipant(toNumber.value, from.first.value, from.second?.id)
        }),
        callId.value
      )
    provider.runOnMainThread { ConnectCallAction(provider, voiceToken, request, serviceContext).invoke() }
    AppLogger.logEvent("call_started", AnalyticsEvent.Type.EVENT) { add("participant_count", participants.size) }

    // Uses the same localCallId that was sent in CallSource, so the stored local participant
    // matches the session started above.
    val localParticipant =
      Participant7(
        localCallId,
        fromNumber,
        UserId(accountId),
        Inbox(from.id, from.name.orEmpty(), from.symbol, from.number),
        account,
        null,
        null,
        CallParticipantStatus.Connecting,
        false,
        false,
        null,
        false,
        false,
        null,
        null,
        null
      )
    // The local participant is keyed by localCallId alongside the remote participants.
    val allParticipants = participants + (RoomParticipantId(localCallId) to localParticipant)

    // Store the new call together with the local participant
    val call =
      PhoneCall(
        callId,
        null,
        false,
        allParticipants,
        localCallId,
        fromNumber,
        Clock.System.now(),
        null,
        VoipConnectionStatus.Connecting,
        "",
        false,
        false,
        null,
        null,
        null,
        false,
        false
      )
    // The call is stored only after the voice call manager has been asked to start it. Its progress
    // is tracked after storage, as an accepted call's is.
    callSessionRepository.insertRoom(
      context.serviceContext,
      call
    )
    eventBus.trackCallProgress(context, ValueBox(RoomId(callId.value)))

    AppLogger.logInfo("StartCallUseCase -> Successfully started call") { add("call_id", callId.value) }
    return SuccessResult(callId)
  }
}
