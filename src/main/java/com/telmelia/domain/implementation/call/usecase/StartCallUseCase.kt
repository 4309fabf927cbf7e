/*
 * Places an outgoing call and returns its new CallId. It checks the calling capability, filters
 * the destination numbers, gets a voice token, loads the account and the caller inbox, puts any
 * active call on hold, starts the call through the voice call manager, then stores a PhoneCall and
 * notifies the call-started handler. Each early return finishes the performance trace begun at the
 * start and returns a UseCaseFailure. Validation runs before the token request, and the hold
 * request runs before the new call starts.
 */
package com.telmelia.domain.implementation.call.usecase

import com.telmelia.common.MongoObjectId
import com.telmelia.common.phonenumber.PhoneNumberType
import com.telmelia.data.implementation.repository.AccountRepository
import com.telmelia.data.implementation.repository.CallSessionRepository
import com.telmelia.featureflag.FeatureStatusProvider.IntFeature
import com.telmelia.featureflag.FeatureStatusProvider.JsonFeature
import unnamed.ServiceContext
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.logger.event.AnalyticsEvent
import com.telmelia.logging.performance.Performance
import com.telmelia.models.call.CallParticipantStatus
import com.telmelia.models.call.VoipConnectionStatus
import com.telmelia.voice.VoiceService
import kotlin.time.Clock
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import unnamed.ActiveCallUseCase
import unnamed.ToParticipant as CallDestination
import unnamed.CallId
import unnamed.CallParticipant
import unnamed.CallSource
import unnamed.CallStartedHandler
import com.telmelia.domain.implementation.call.usecase.CallCapabilities as Capability
import unnamed.CapabilityUseCase
import unnamed.EmergencyCallingConfig
import com.telmelia.featureflag.FeatureStatusProvider as FeatureFlags
import unnamed.HoldParams
import unnamed.IdGenerator
import com.telmelia.domain.implementation.call.usecase.UseCaseLogConfig as LogConfig
import unnamed.NoParams
import unnamed.ParticipantId
import unnamed.ActionStartEvent as PerformanceTrace
import unnamed.PhoneCall
import unnamed.StartCallParams
import unnamed.StartCallRequest
import unnamed.TraceContext
import com.telmelia.domain.implementation.call.usecase.ParameterizedUseCase as UseCase
import unnamed.UseCaseContext
import unnamed.UseCaseFailure
import unnamed.UseCaseParams
import com.telmelia.domain.implementation.call.usecase.UseCaseDataResult as UseCaseResult
import unnamed.UseCaseSuccess
import unnamed.UserId
import unnamed.ValueParams
import unnamed.VoiceCallManager
import unnamed.VoiceTokenParams
import unnamed.VoiceTokenUseCase
import unnamed.canHandle
import unnamed.logDebug
import unnamed.logError
import unnamed.logEvent
import unnamed.logInfo
import unnamed.logWarning

class StartCallUseCase(
  private val featureFlags: FeatureFlags,
  private val tokenUseCase: VoiceTokenUseCase,
  private val idProvider: IdGenerator,
  private val featureFlagProvider: ActiveCallUseCase,
  private val numberRepository: CapabilityUseCase,
  private val eventBus: CallStartedHandler,
  private val voipSessionManager: VoiceCallManager,
  private val callRepository: AccountRepository,
  private val callSessionRepository: CallSessionRepository,
  private val fetchVoiceTokenUseCase: HoldCallUseCase,
  private val voiceService: VoiceService,
  private val clock: Clock
) : UseCase {
  override fun getName(): String = "StartCallUseCase"

  override fun getParameters(params: UseCaseParams?): Map<String, String> {
    // The cast throws ClassCastException when params is null or another type; the parameters
    // themselves are never logged.
    params as StartCallParams
    return mapOf()
  }

  override fun getLogLevel(): LogLevel = LogConfig.Default.level

  /**
   * An empty set means this use case declares no required permissions.
   */
  override fun getPermissions(): Set<Nothing> = setOf()

  override suspend fun run(
    context: UseCaseContext,
    params: UseCaseParams?
  ): UseCaseResult<CallId, Unit>? {
    // This has the same cast rule as getParameters, so a null or foreign params throws instead of
    // returning a failure.
    return startCall(context, params as StartCallParams)
  }

  suspend fun startCall(
    context: UseCaseContext,
    params: StartCallParams
  ): UseCaseResult<CallId, Unit> {
    // Every failure return below calls Performance.finish with this same context so the trace
    // started on the next line is closed.
    val serviceContext = TraceContext(ServiceContext.Operation.Action, "PlaceOutgoingCall")
    Performance.start(PerformanceTrace(serviceContext))
    // This id is returned on success, sent in the StartCallRequest and used as the stored
    // PhoneCall's id.
    val callId = CallId(MongoObjectId().toString())
    "StartCallUseCase -> Starting call".logInfo { mapOf("call_id" to callId.value) }

    // Check if user has calling capabilities
    val capabilities =
      numberRepository
        .observeCapability(ValueParams(Capability.Calling), context.traceContext)
        .firstOrNull()
    // A null result from an empty capability flow is treated the same as false and rejects the
    // call.
    if (capabilities != true) {
      "StartCallUseCase -> User does not have calling capabilities".logWarning { mapOf("call_id" to callId.value) }

      Performance.finish(serviceContext)

      return UseCaseFailure(
        message = "StartCallUseCase -> User does not have calling capabilities",
        data = Unit,
        level = LogLevel.WARNING
      )
    } else {
      "StartCallUseCase -> User has calling capabilities".logDebug { mapOf("call_id" to callId.value) }
    }

    // Check if destination phone numbers are valid
    val toNumbers = params.toNumbers
    // An empty list fails before any feature flag, token or account lookup is made.
    if (toNumbers.isEmpty()) {
      "StartCallUseCase -> Failed to start call, no numbers to call".logError { mapOf("call_id" to callId.value) }

      Performance.finish(serviceContext)

      return UseCaseFailure(
        message = "StartCallUseCase -> Failed to start call, no numbers to call",
        data = Unit
      )
    }
    // The flag flow is given a default, and the elvis also covers a flow that completes without
    // emitting.
    val emergencyCallingConfig =
      featureFlags.observeJsonFeature(JsonFeature.EmergencyCalling, default = EmergencyCallingConfig.Default).firstOrNull()
        ?: EmergencyCallingConfig.Default
    // Maps each destination number to a new participant id and its optional user id
    val phoneNumbers = toNumbers.mapNotNull { (invalidNumber, recipient) ->
      val userId = recipient?.value
      // Each kept number gets a fresh participant id, even when the same number appears twice.
      val slotId = MongoObjectId().toString()
      when {
        // A number is kept if it is E164 or the emergency calling config accepts its raw value;
        // otherwise it is logged and dropped by mapNotNull.
        invalidNumber.type == PhoneNumberType.E164 || emergencyCallingConfig.canHandle(invalidNumber.value) ->
          invalidNumber to (ParticipantId(slotId) to userId?.let { UserId(it) })
        else -> {
          "StartCallUseCase -> Excluding number from start call list, invalid phone number".logError {
            mapOf("call_id" to callId.value, "phone_number" to invalidNumber.value)
          }
          null
        }
      }
    }.toMap()

    // This is reached when every destination was filtered out as invalid, for example a single
    // non-E164 number that the emergency config rejects.
    if (phoneNumbers.isEmpty()) {
      "StartCallUseCase -> Failed to start call, no valid numbers to call".logError { mapOf("call_id" to callId.value) }
      Performance.finish(serviceContext)
      return UseCaseFailure(
        message = "StartCallUseCase -> Failed to start call, no valid numbers to call",
        data = Unit
      )
    }

    // A token failure stops the call; on success only the token value is kept.
    val voiceToken = when (val result = tokenUseCase.invoke(VoiceTokenParams(false), context.traceContext)) {
      is UseCaseFailure -> {
        "StartCallUseCase -> Failed to start call, unable to get voice token".logError {
          mapOf("call_id" to callId.value)
        }
        Performance.finish(serviceContext)
        return UseCaseFailure(
          message =
            "StartCallUseCase -> Failed to start call, unable to get voice token",
          data = Unit
        )
      }
      is UseCaseSuccess -> result.data.value
    }

    // This suspends until a non-null account is emitted, and first throws if the flow completes
    // without one.
    val account = callRepository.observeAccount(context.traceContext).filterNotNull().first()
    val accountId = account.id
    // A separate id for the local participant; it is also the CallSource id sent to the voice call
    // manager.
    val localCallId = MongoObjectId().toString()
    // If no caller inbox matches fromPhoneNumberId, the call fails here, after the voice token has
    // already been fetched.
    val from =
      callRepository.observeCallerInbox(context.traceContext, params.fromPhoneNumberId).firstOrNull()
        ?: run {
          "StartCallUseCase -> Failed to start call, from number not found".logError {
            mapOf("call_id" to callId.value, "phone_number_id" to params.fromPhoneNumberId)
          }
          Performance.finish(serviceContext)
          return UseCaseFailure(
            message =
              "StartCallUseCase -> Failed to start call, from number not found",
            data = Unit
          )
        }
    // Inside this lambda, from is the (ParticipantId, UserId?) pair built above, not the caller
    // inbox; each remote participant starts as Ringing and is keyed by its participant id.
    val participants = phoneNumbers.map { (toNumber, from) ->
      CallParticipant(
        from.first.value,
        toNumber,
        from.second?.value,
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
    }.associateBy { ParticipantId(it.id) }

    val activeCall =
      featureFlagProvider.observeActiveCall(
        NoParams.Instance,
        context.traceContext
      ).firstOrNull()
    // Any existing active call is sent a hold request before the new call is started.
    if (activeCall != null) {
      val event = HoldParams(activeCall.id, isOnHold = true)
      fetchVoiceTokenUseCase.invoke(ValueParams(event), context.traceContext)
    }

    // Report the number of concurrent calls when more than one call is allowed
    val callWaitingCap = featureFlags.observeIntFeature(IntFeature.CallWaitingCap, 1).first()
    // Concurrency is reported only when the cap allows more than one call; the flag defaults to 1.
    if (callWaitingCap > 1) {
      // The count is the number of non-ended calls plus one for the new call: three known calls
      // with one ended give 2 + 1 = 3, and a missing state or call list gives 1.
      val activeCallCount = voiceService.state
        .firstOrNull()
        ?.calls
        ?.filter { (_, call) -> !call.isEnded }
        .let { calls -> (calls?.size ?: 0) + 1 }
        .also { count ->
          "max_concurrent_calls".logEvent(AnalyticsEvent.Type.EVENT) {
            mapOf(
              "user_id" to accountId,
              "phone_number_id" to from.id,
              "concurrent_calls" to count,
              "timestamp" to clock.now()
            )
          }
        }
    }

    // Start the call through the voice call manager
    voipSessionManager.startCall(
      voiceToken,
      StartCallRequest(
        CallSource(
          from.id,
          from.number.value,
          account.id,
          localCallId
        ),
        phoneNumbers.map { (toNumber, from) ->
          CallDestination(toNumber.value, from.first.value, from.second?.value)
        },
        callId.value
      ),
      serviceContext
    )
    "call_started".logEvent(AnalyticsEvent.Type.EVENT) { mapOf("participant_count" to participants.size) }

    // The local participant reuses localCallId, so its key matches the CallSource id in the
    // request, and it starts as Connecting, unlike the Ringing remote participants.
    val localParticipant =
      CallParticipant(
        localCallId,
        from.number,
        accountId,
        from,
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
    // The local participant is added last under its own id, so the map holds one entry per kept
    // destination plus one.
    val allParticipants = participants + (ParticipantId(localCallId) to localParticipant)

    // Store the new call together with the local participant
    val call =
      PhoneCall(
        callId,
        null,
        false,
        allParticipants,
        localCallId,
        from.number,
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
    // The call is stored only after the voice call manager was asked to start it, with Connecting
    // status and localCallId marking the local participant.
    callSessionRepository.addCall(
      context.traceContext,
      call
    )
    // The handler is notified after the call is stored.
    eventBus.handle(ValueParams(callId), null)

    "StartCallUseCase -> Successfully started call".logInfo { mapOf("call_id" to callId.value) }
    // The returned id is the one generated at the start, not the local participant id.
    return UseCaseSuccess(callId)
  }
}
