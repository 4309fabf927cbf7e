package com.telmelia.domain.implementation.call.usecase

import com.telmelia.common.phonenumber.PhoneNumberType
import com.telmelia.data.implementation.repository.VoiceRepositoryImpl
import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.featureflag.FeatureStatusProvider
import com.telmelia.featureflag.FeatureStatusProvider.JsonFeature
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance
import com.telmelia.models.call.PhoneCall
import com.telmelia.voice.TwilioAndroidVoipProvider
import com.telmelia.voice.VoiceStateHolder
import ko.AccountRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import unnamed.ActionStartEvent
import unnamed.AdditionalCallsTransform
import unnamed.CallId
import unnamed.CallingState
import unnamed.CapabilityType
import unnamed.ConnectCallAction
import unnamed.ConnectOptionsParams
import unnamed.EmergencyCallingConfig
import unnamed.JsonSerializable
import unnamed.LogConfig
import unnamed.LogLevelDefaults2
import unnamed.NoParams
import unnamed.ObserveFocusedCallUseCase
import unnamed.ObserveHasCapabilityUseCase
import unnamed.PhoneNumberEntity
import unnamed.PhoneNumberValue
import unnamed.RoomId
import unnamed.ServiceContext
import unnamed.SuccessResult
import unnamed.TrackingUseCase
import unnamed.UseCase
import unnamed.UseCaseContext
import unnamed.UseCaseParams
import unnamed.UseCaseResult
import unnamed.UserId
import unnamed.ValueBox
import unnamed.VoiceStatus
import unnamed.VoiceToken
import unnamed.VoipProvider
import unnamed.EmptySerializer

/*
 * Names that StartCallUseCase calls, over the build's classes.
 */

/**
 * A use case that names itself, reports its parameters for logging, its log level and the
 * permissions it needs, and runs on [UseCaseParams]. Callers run it through its
 * `invokeWithDefaults`.
 */
interface ParameterizedUseCase {
    fun getName(): String

    fun getParameters(params: UseCaseParams?): Map<String, String>

    fun getLogLevel(): LogLevel

    fun getPermissions(): Set<Any>

    suspend fun run(context: UseCaseContext, params: UseCaseParams?): UseCaseResult<*>?
}

/** A use case's result; a failure carries data of type [D]. */
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias UseCaseDataResult<T, D> = UseCaseResult<T>

/** The hold use case that puts a call on the user's own hold. */
typealias HoldCallUseCase = HoldRoomUseCaseImpl

/** The plan capabilities a call checks. */
object CallCapabilities {
    val Calling: CapabilityType get() = CallingState.CALLING
}

/** The log settings of use cases: by default they log at the configured use-case level. */
object UseCaseLogConfig {
    val Default: LogConfig get() = LogConfig(verbosity = LogLevelDefaults2.current.useCaseLogLevel)
}

/** The level a log setting logs at. */
internal val LogConfig.level: LogLevel
    get() = verbosity

/** The service context a running use case traces under. */
internal val UseCaseContext.traceContext: ServiceContext
    get() = serviceContext

/** The parameter of use cases that take none. */
internal val NoParams.Instance: NoParams
    get() = this

/** The user's id. */
internal val UserId.value: String
    get() = id

/** The value a successful result carries. */
internal val <T> SuccessResult<T>.data: T
    get() = value

/** The token text of a voice token. */
internal val VoiceToken.value: String
    get() = token

/** Off, with 911 as the only emergency number. */
internal val EmergencyCallingConfig.Companion.Default: EmergencyCallingConfig
    get() = DEFAULT

/** The flag's JSON read through [default]'s own type; the default when it is absent. */
internal fun <T : JsonSerializable> FeatureStatusProvider.observeJsonFeature(feature: JsonFeature, default: T): Flow<T> =
    observeJsonFeature(feature, defaultValue = default)

/** Starts the performance trace of an action. */
internal fun Performance.start(event: ActionStartEvent) = emitStarted(event)

/** Runs the use case under a context of its own, a child of [serviceContext]. */
internal suspend fun <P, R> UseCase<P, R>.invoke(params: P, serviceContext: ServiceContext?): UseCaseResult<R> =
    invokeWithDefaults(params, serviceContext)

/** Whether the account has the capability [params] holds, again on each change. */
internal fun ObserveHasCapabilityUseCase.observeCapability(
    params: ValueBox<CapabilityType>,
    serviceContext: ServiceContext?,
): Flow<Boolean> = observeWrapped(params, serviceContext)

/** The call that has the focus, or null while none does; the use case takes no parameters as its EmptySerializer. */
@Suppress("UNCHECKED_CAST")
internal fun ObserveFocusedCallUseCase.observeActiveCall(params: NoParams, serviceContext: ServiceContext?): Flow<PhoneCall?> =
    observeWithContext(EmptySerializer.INSTANCE, serviceContext) as Flow<PhoneCall?>

/** What the voice status holder emits: the live calls and the pending invites. */
internal val VoiceStateHolder.state: Flow<VoiceStatus>
    get() = statusFlow

/** Whether the call was disconnected on this device. */
internal val AdditionalCallsTransform.isEnded: Boolean
    get() = disconnectedLocal

/** The inbox a call is placed from: its id, name and symbol, and its number in E.164. */
data class CallerInbox(
    val id: String,
    val name: String?,
    val symbol: String?,
    val number: PhoneNumberValue,
)

/** The user's inbox [phoneNumberId] as a call is placed from it, or null while it is not stored. */
internal fun AccountRepository.observeCallerInbox(serviceContext: ServiceContext, phoneNumberId: String): Flow<CallerInbox?> =
    observePhoneNumber(serviceContext, phoneNumberId).map { it?.toCallerInbox() }

private fun PhoneNumberEntity.toCallerInbox() =
    CallerInbox(id, name, symbol, PhoneNumberValue(number, PhoneNumberType.E164))

/** Connects the call [request] describes with the voice [token], on the provider's main thread. */
internal fun VoipProvider.startCall(token: String, request: ConnectOptionsParams, serviceContext: ServiceContext) {
    val provider = this as TwilioAndroidVoipProvider
    provider.runOnMainThread { ConnectCallAction(provider, token, request, serviceContext).invoke() }
}

/** Stores the new call's room. */
internal suspend fun VoiceRepositoryImpl.addCall(serviceContext: ServiceContext, call: PhoneCall) =
    insertRoom(serviceContext, call)

/**
 * Starts tracking the call [params] holds, under a context of its own (a child of
 * [serviceContext] when one is given).
 */
internal fun TrackingUseCase<ValueBox<RoomId>>.handle(params: ValueBox<CallId>, serviceContext: ServiceContext?) {
    val context = ServiceContext(
        operation = ServiceContext.Operation.Action,
        name = getName(),
        parentContext = serviceContext,
        logConfig = LogConfig(verbosity = getLogLevel()),
    )
    trackCallProgress(UseCaseContext(context), ValueBox(RoomId(params.value.value)))
}
