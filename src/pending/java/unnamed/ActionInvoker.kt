/*
 * Provides a single function object whose behaviour is chosen by the integer kind, paired with a
 * payload captured at construction. invoke casts both the argument and the payload to the types
 * fixed for that kind and then acts. Depending on the kind, it builds flows from view models and
 * data sources, adds attributes and tags to Extras, closes or cancels resources, configures or
 * uses JSON decoding, handles a key event, copies a file into a sink, or compares a value. Kind
 * and payload must agree, or the casts fail.
 */
package unnamed

import android.graphics.BitmapFactory
import android.os.Bundle
import androidx.compose.foundation.text.KeyCommand
import com.telmelia.common.android.phonenumber.PhoneNumberValueParcelable
import com.telmelia.data.implementation.repository.SocketTokenRefreshManagerImpl
import com.telmelia.feature.conversation.start.NewConversationFragment
import com.telmelia.feature.phone.action.NumberActionViewModel
import com.telmelia.feature.settings.notifications.NotificationsSettingsViewModel
import com.telmelia.feature.settings.phone.PhoneSettingsViewModel
import com.telmelia.feature.settings.preferences.PreferencesSettingsViewModel
import com.telmelia.feature.thirdparty.inappupdate.FlexibleUpdateViewModel
import com.telmelia.logging.logger.LogLevel
import com.telmelia.storage.room.datasource.FirebaseTokenLocalDataSourceImpl
import com.twilio.voice.RegistrationException
import java.io.InputStream
import java.util.concurrent.CancellationException
import kotlin.time.Instant
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.modules.SerializersModule
import okhttp3.Call
import okio.FileSystem
import okio.Path
import okio.buffer

class ActionInvoker : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        // Each branch casts arg and payload unchecked, so a mismatched argument or payload throws
        // ClassCastException.
        when (this.kind) {
            0 -> {
                arg as OperationContext
                val viewModel = this.payload as FeedbackViewModel
                return RoutedFlow(viewModel.inputText, viewModel, 16)
            }
            1 -> {
                arg as OperationContext
                return OperatorDispatchFlow((this.payload as FirebaseTokenLocalDataSourceImpl).dataStore.data, 9)
            }
            2 -> {
                arg as OperationContext
                return OperatorDispatchFlow((this.payload as FlexibleUpdateViewModel).isBusy, 11)
            }
            3 -> {
                arg as OperationContext
                // The stream is requested with EmptySerializer and the context.
                // distinctUntilChanged drops consecutive equal values before they reach the
                // dispatch flow.
                val flow = (this.payload as KeyedFlowSource).stream(EmptySerializer, arg)
                return OperatorDispatchFlow(flow.distinctUntilChanged(), 19)
            }
            4 -> {
                arg as OperationContext
                val viewModel = this.payload as MutePhoneScreenViewModel
                // The stream is requested with the view model's phone number id as its key, and
                // the result is routed back to that view model.
                return viewModel.navigator.stream(ValueBox(PhoneNumberId(viewModel.phoneNumberId)), arg).let {
                    RoutedFlow(it, viewModel, 28)
                }
            }
            5 -> {
                arg as Throwable?
                // Errors while closing the stream are ignored
                runCatching { (this.payload as InputStream).close() }
                return Unit
            }
            6 -> {
                // A Bundle with no payload entry is ignored. Otherwise the parcelable is converted
                // and handed to the fragment's view model.
                arg as Bundle
                val parcelable = arg
                    .getParcelable<PhoneNumberValueParcelable>("payload")
                if (parcelable != null) {
                    val fragment = this.payload as NewConversationFragment
                    fragment.viewModel.selectPhoneNumber(to_PhoneNumberModel(parcelable))
                }
                return Unit
            }
            7 -> {
                arg as JsonBuilder
                // isLenient is assigned after configureJson, so lenient parsing holds whatever
                // that call set. A null module leaves the builder's own serializers module in
                // place.
                StringBuilders.configureJson(arg, true, true, false, true)
                arg.isLenient = true
                val maybeSerializersModule = this.payload as SerializersModule?
                if (maybeSerializersModule != null) {
                    arg.serializersModule = maybeSerializersModule
                }
                return Unit
            }
            8 -> {
                arg as OperationContext
                val viewModel = this.payload as NotificationsSettingsViewModel
                // Consecutive equal values are dropped, so SwitchingFlow reacts only to changes.
                return viewModel.resourceProvider.stream(EmptySerializer, arg).distinctUntilChanged().let {
                    SwitchingFlow(0, it, viewModel)
                }
            }
            9 -> {
                arg as OperationContext
                val viewModel = this.payload as NumberActionViewModel
                return FlowConversions.asFlow(viewModel.dialerSettings).distinctUntilChanged().let {
                    SwitchingFlow(1, it, viewModel)
                }
            }
            10 -> {
                arg as Extras
                // The room id and the CALL_FLOW tag are added; the default branch adds the same
                // tag.
                arg.putRoomId((this.payload as RoomId).value)
                arg.tags.add("CALL_FLOW")
                return Unit
            }
            11 -> {
                arg as Extras
                // Instant.toString gives the ISO-8601 text of the date.
                arg.putAttribute("newAskReviewDate", (this.payload as Instant).toString())
                return Unit
            }
            12 -> {
                arg as Throwable?
                (this.payload as Call).cancel()
                return Unit
            }
            13 -> {
                arg as OperationContext
                (this.payload as FixedStateViewModel).dependency
                return flowOf(FixedUiState())
            }
            14 -> {
                arg as OperationContext
                val viewModel = this.payload as PhoneSettingsViewModel
                val phoneNumberFlow = viewModel.settingsRepository
                    .stream(ValueBox(PhoneNumberId(viewModel.phoneNumberId)), arg)
                val settingsRepository = viewModel.phoneSettingsRepository
                // Combines six sources: phone number settings, the use case, default and extended
                // settings, the local mutable state and the account stream. Null accounts are
                // filtered out before they reach SwitchingFlow.
                return SwitchingFlow(
                    4, arrayOf(
                        phoneNumberFlow,
                        FlowConversions.asFlow(viewModel.phoneNumberUseCase).distinctUntilChanged(),
                        settingsRepository.stream(ValueBox(DefaultSettingsKey), arg),
                        settingsRepository.stream(ValueBox(ExtendedSettingsKey), arg),
                        viewModel.mutableState,
                        viewModel.accountRepository
                            .stream(EmptySerializer, arg)
                            .filterNotNull(),
                    ), viewModel
                )
            }
            15 -> {
                arg as OperationContext
                val viewModel = this.payload as PreferencesSettingsViewModel
                return viewModel.workspaceUseCase.stream(EmptySerializer, arg).distinctUntilChanged().let {
                    SwitchingFlow(5, it, viewModel)
                }
            }
            16 -> {
                arg as Boolean
                // The no-argument constructor creates this kind with a null payload, so the call
                // has no effect until payload is assigned.
                val holder = this.payload as PointerInputHolder?
                if (holder == null) {
                    return Unit
                }
                holder.enabled = arg
                return Unit
            }
            17 -> {
                arg as KeyEventWrapper
                val keyEvent = arg.nativeKeyEvent
                val selectionManager = this.payload as androidx.compose.foundation.text.selection.i
                // Only a key that maps to COPY is handled: b is called on the payload and the
                // result is true. Every other key, including keys with no mapping, returns false.
                val command = KeyMappings.defaultPager.map(keyEvent)
                if (command != null && command == KeyCommand.COPY) {
                    selectionManager.b()
                    return true
                }
                return false
            }
            18 -> {
                arg as Extras
                arg.putAttribute("phoneNumber", (this.payload as PhoneNumberUpdate).phoneNumber.toString())
                return Unit
            }
            19 -> {
                arg as Extras
                arg.putAttribute("activityId", (this.payload as ReactionUpdate).reaction.activityId.toString())
                return Unit
            }
            20 -> {
                arg as String
                val level: LogLevel = LogLevel.ERROR
                // Decoding failures are logged and become a failure result, so the handler runs
                // only on success. The timeout catch must come first, because
                // TimeoutCancellationException is a subclass of CancellationException. As a
                // result, a timeout is reported as a failure, while other cancellations are logged
                // and rethrown.
                val result = try {
                    val json = Json(builderAction = JsonBuilderAction(11) as JsonBuilder.() -> Unit)
                    Result.success(
                        json.decodeFromString(
                            SerializableHolder.serializer(),
                            arg,
                        )
                    )
                } catch (e: TimeoutCancellationException) {
                    AppLogger.logWarningException(e)
                    Result.failure(e)
                } catch (e: CancellationException) {
                    AppLogger.logWarningException(e)
                    throw e
                } catch (e: Throwable) {
                    AppLogger.logAtLevelWithDefaults(null, e, level, null, 9)
                    Result.failure(e)
                }
                val decoded = result.getOrNull()
                if (decoded != null) {
                    (this.payload as PayloadHandler).invoke(decoded)
                }
                return Unit
            }
            21 -> {
                arg as OperationContext
                return (this.payload as SocketTokenRefreshManagerImpl).workspaceProvider.state
            }
            22 -> {
                arg as BufferSink
                val path = this.payload as Path
                // Copies the file into the sink in 64 KiB chunks. read returns -1 at end of file,
                // and use closes the source even if a write throws.
                val buffer = ByteArray(65536)
                FileSystem.SYSTEM.source(path).buffer().use {
                    while (true) {
                        val read = it.read(buffer)
                        if (read == -1) break
                        arg.write(buffer, byteCount = read)
                    }
                }
                return Unit
            }
            23 -> {
                arg as Pair<*, *>
                // Compares the pair's first element, cast to String, with the payload and returns
                // a negative, zero or positive Int.
                return compareValues(arg.first as String, this.payload as Comparable<*>)
            }
            24 -> {
                arg as Matrix4
                val values = arg.values
                if (!(this.payload as VectorNode).isEmpty()) return Unit
                val owner = FormatStyleMapper.ownerOf(this.payload as VectorNode)
                owner.transform(this.payload as VectorNode, values)
                return Unit
            }
            25 -> {
                arg as Extras
                arg.putAttribute("accountId", (this.payload as AccountIdentity).accountId)
                // Identification data carries the TOOLS_IDENTIFICATION tag, like kind 26.
                arg.tags.add("TOOLS_IDENTIFICATION")
                return Unit
            }
            26 -> {
                arg as Extras
                (this.payload as IdentifyOrganisationRequest).let {
                    arg.putAttribute("organisationId", it.organisationId)
                    arg.putAttribute("subscriptionType", it.subscriptionType.toString())
                    // The subscription type and member count are stored as strings, for example a
                    // count of 12 becomes "12".
                    arg.putAttribute("memberCount", it.memberCount.toString())
                }
                arg.tags.add("TOOLS_IDENTIFICATION")
                return Unit
            }
            27 -> {
                arg as OperationContext
                // Builds the same state as TimezonePickerViewModel's init block: a single emission
                // in which the zone whose id equals the selected id is marked.
                val catalog: List<ZoneEntry> = ZoneCatalog.zones.value
                val items = catalog.map { zone ->
                    TimezoneItem(zone, zone.id == (this.payload as TimezonePickerViewModel).timezoneArgs.selectedTimezoneId)
                }
                return flowOf(TimezonePickerState(items))
            }
            28 -> {
                arg as Extras
                arg.putRoomId((this.payload as String))
                return Unit
            }
            else -> {
                // Every kind outside 0 to 28 lands here and expects a RegistrationException
                // payload. Its error code and message are written into the extras.
                arg as Extras
                val exception = this.payload as RegistrationException
                arg.putErrorCode(exception.errorCode)
                arg.putErrorMessage(exception.message)
                arg.tags.add("CALL_FLOW")
                return Unit
            }
        }
    }

    /**
     * payload is mutable, so it can be assigned after construction; kind 16 depends on this.
     */
    @JvmField
    var payload: Any?

    @JvmField
    val kind: Int

    /**
     * Creates a kind 5 invoker that closes the given stream when invoked.
     */
    constructor(options: BitmapFactory.Options, inputStream: InputStream) : super() {
        this.payload = inputStream
        this.kind = 5
    }

    /**
     * Creates a kind 16 invoker that has no holder yet.
     */
    constructor() : super() {
        this.payload = null
        this.kind = 16
    }

    /**
     * General form: kind selects the branch in invoke, and payload must match the type that branch
     * casts to.
     */
    constructor(
        payload: Any?,
        kind: Int
    ) : super() {
        this.payload = payload
        this.kind = kind
    }
}
