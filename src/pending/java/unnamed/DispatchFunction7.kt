/*
 * Turns one Function1 object into many small callbacks: the constructor's selector picks a branch,
 * and target supplies the object that branch works on, so one instance keeps one behaviour for its
 * lifetime. Selectors 0 to 11 and 17 to 21 take a JSON string, decode it with a lenient Json
 * configuration into a fixed payload type, and hand the result to a callback held in target.
 * Selectors 12, 16, 22 and 26, and any value above 28 or below 0, build flows from a view model or
 * data source for a given UserScope. The remaining branches adapt paging, bundle, composer and
 * list inputs, and only the flow-building and paging branches return something other than Unit or
 * null.
 */
package unnamed

import android.os.Bundle
import com.telmelia.common.android.phonenumber.PhoneNumberValueParcelable
import com.telmelia.feature.contact.suggestion.confirm.ConfirmContactSuggestionViewModel
import com.telmelia.feature.conversation.search.ConversationSearchBottomSheetDialogFragment
import com.telmelia.feature.settings.notifications.workschedule.EditWorkScheduleViewModel
import com.telmelia.feature.settings.phone.hours.PhoneHoursViewModel
import com.telmelia.graphql.pagination.PendingPagingSource
import com.telmelia.logging.logger.LogLevel
import com.telmelia.storage.room.datasource.ContactsSettingsLocalDataSourceImpl
import java.util.ArrayList
import java.util.concurrent.CancellationException
import kotlin.text.l0
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.serialization.json.Json

// Runs one of several handlers chosen by [selector]. The decoding handlers log and drop
// payloads that fail to parse and forward the decoded value otherwise.
public class DispatchFunction7(@JvmField val target: Any?, @JvmField val selector: Int) : Function1<Any?, Any?> {

    /**
     * Every branch casts input and target to the types it expects before doing work. A mismatch
     * raises ClassCastException straight out of invoke, because no cast sits inside a try block.
     * Branches never fall through, so each selector number maps to exactly one block.
     */
    override fun invoke(input: Any?): Any? {
        // The when matches on exact Int values, so the order of the branches (17 is listed between
        // 12 and 13) has no effect on which one runs.
        when (this.selector) {
            // This block is the pattern for all decoding branches: parse, log on failure, and call
            // the target only when a value was produced. Example: a payload missing a required
            // field makes decodeFromString throw a SerializationException. That exception lands in
            // the Throwable catch and is logged at ERROR, so no callback runs and the branch
            // returns Unit.
            0 -> {
                val target = this.target
                // A null or non-String input throws here, before the try, so decoding errors are
                // contained but type errors are not.
                val payload = (input as String)
                // Every path through the try either assigns result or rethrows, so it is always
                // set by the time it is read; the safe call later only satisfies its nullable
                // type.
                var result: Result<Any>? = null
                try {
                    // A fresh Json instance is built on each call. ignoreUnknownKeys lets payloads
                    // carry fields the target class does not declare, and isLenient accepts
                    // relaxed JSON such as unquoted strings.
                    val value = Json {
                        ignoreUnknownKeys = true
                        isLenient = true
                    }.decodeFromString(SocketEventPayload.Companion.serializer(), payload)
                    result = Result.success(value)
                } catch (e: TimeoutCancellationException) {
                    AppLogger.logWarningException(e)
                    result = Result.failure(e)
                } catch (e: CancellationException) {
                    AppLogger.logWarningException(e)
                    throw e
                } catch (e: Throwable) {
                    // Everything else, from serialization errors to Errors, is logged and kept as
                    // a failure, so nothing escapes from this catch.
                    AppLogger.logAtLevelWithDefaults(null, e, LogLevel.ERROR, null, 9)
                    result = Result.failure(e)
                }
                // getOrNull yields null for a failure, so a payload that did not parse simply
                // produces no callback.
                val deserialized = result?.getOrNull()
                // The target is cast only after a successful decode, so a wrong target type shows
                // up only once a valid payload arrives.
                if (deserialized != null) {
                    (target as StringCallbackB).invoke(deserialized)
                }
                // Unit is returned whether or not the callback ran, so callers cannot tell a
                // dropped payload from a delivered one.
                return Unit
            }
            // This branch takes the same steps as selector 0, but decodes
            // ConversationAgentHandoffEvent and delivers it to a StringCallbackB target.
            1 -> {
                val target = this.target
                val payload = (input as String)
                var result: Result<Any>? = null
                try {
                    val value = Json {
                        ignoreUnknownKeys = true
                        isLenient = true
                    }.decodeFromString(ConversationAgentHandoffEvent.Companion.serializer(), payload)
                    result = Result.success(value)
                } catch (e: TimeoutCancellationException) {
                    AppLogger.logWarningException(e)
                    result = Result.failure(e)
                } catch (e: CancellationException) {
                    AppLogger.logWarningException(e)
                    throw e
                } catch (e: Throwable) {
                    AppLogger.logAtLevelWithDefaults(null, e, LogLevel.ERROR, null, 9)
                    result = Result.failure(e)
                }
                val deserialized = result?.getOrNull()
                if (deserialized != null) {
                    (target as StringCallbackB).invoke(deserialized)
                }
                return Unit
            }
            // Decodes ConversationAgentEnabled. As in every decoding branch, the Result is only a
            // local carrier and never leaves invoke.
            2 -> {
                val target = this.target
                val payload = (input as String)
                var result: Result<Any>? = null
                try {
                    val value = Json {
                        ignoreUnknownKeys = true
                        isLenient = true
                    }.decodeFromString(ConversationAgentEnabled.Companion.serializer(), payload)
                    result = Result.success(value)
                } catch (e: TimeoutCancellationException) {
                    AppLogger.logWarningException(e)
                    result = Result.failure(e)
                } catch (e: CancellationException) {
                    AppLogger.logWarningException(e)
                    throw e
                } catch (e: Throwable) {
                    AppLogger.logAtLevelWithDefaults(null, e, LogLevel.ERROR, null, 9)
                    result = Result.failure(e)
                }
                val deserialized = result?.getOrNull()
                if (deserialized != null) {
                    (target as StringCallbackB).invoke(deserialized)
                }
                return Unit
            }
            // Decodes SocketSyncEvent. Selector 4 uses SocketSyncEventAlt with otherwise identical
            // handling, so the two branches differ only in the serializer applied.
            3 -> {
                val target = this.target
                val payload = (input as String)
                var result: Result<Any>? = null
                try {
                    val value = Json {
                        ignoreUnknownKeys = true
                        isLenient = true
                    }.decodeFromString(SocketSyncEvent.Companion.serializer(), payload)
                    result = Result.success(value)
                } catch (e: TimeoutCancellationException) {
                    AppLogger.logWarningException(e)
                    result = Result.failure(e)
                } catch (e: CancellationException) {
                    AppLogger.logWarningException(e)
                    throw e
                } catch (e: Throwable) {
                    AppLogger.logAtLevelWithDefaults(null, e, LogLevel.ERROR, null, 9)
                    result = Result.failure(e)
                }
                val deserialized = result?.getOrNull()
                if (deserialized != null) {
                    (target as StringCallbackB).invoke(deserialized)
                }
                return Unit
            }
            4 -> {
                val target = this.target
                val payload = (input as String)
                var result: Result<Any>? = null
                try {
                    val value = Json {
                        ignoreUnknownKeys = true
                        isLenient = true
                    }.decodeFromString(SocketSyncEventAlt.Companion.serializer(), payload)
                    result = Result.success(value)
                } catch (e: TimeoutCancellationException) {
                    AppLogger.logWarningException(e)
                    result = Result.failure(e)
                } catch (e: CancellationException) {
                    AppLogger.logWarningException(e)
                    throw e
                } catch (e: Throwable) {
                    AppLogger.logAtLevelWithDefaults(null, e, LogLevel.ERROR, null, 9)
                    result = Result.failure(e)
                }
                val deserialized = result?.getOrNull()
                if (deserialized != null) {
                    (target as StringCallbackB).invoke(deserialized)
                }
                return Unit
            }
            // Selectors 5 to 11 repeat selector 0 unchanged except for the serializer:
            // ScheduledMessageUpdate, SnippetDelete, ReactionUpdate, SocketUpdatePayload,
            // ActivityCommentUpdate, ActivityCommentDelete and SocketChangePayload, in that order.
            5 -> {
                val target = this.target
                val payload = (input as String)
                var result: Result<Any>? = null
                try {
                    val value = Json {
                        ignoreUnknownKeys = true
                        isLenient = true
                    }.decodeFromString(ScheduledMessageUpdate.Companion.serializer(), payload)
                    result = Result.success(value)
                } catch (e: TimeoutCancellationException) {
                    AppLogger.logWarningException(e)
                    result = Result.failure(e)
                } catch (e: CancellationException) {
                    AppLogger.logWarningException(e)
                    throw e
                } catch (e: Throwable) {
                    AppLogger.logAtLevelWithDefaults(null, e, LogLevel.ERROR, null, 9)
                    result = Result.failure(e)
                }
                val deserialized = result?.getOrNull()
                if (deserialized != null) {
                    (target as StringCallbackB).invoke(deserialized)
                }
                return Unit
            }
            6 -> {
                val target = this.target
                val payload = (input as String)
                var result: Result<Any>? = null
                try {
                    val value = Json {
                        ignoreUnknownKeys = true
                        isLenient = true
                    }.decodeFromString(SnippetDelete.Companion.serializer(), payload)
                    result = Result.success(value)
                } catch (e: TimeoutCancellationException) {
                    AppLogger.logWarningException(e)
                    result = Result.failure(e)
                } catch (e: CancellationException) {
                    AppLogger.logWarningException(e)
                    throw e
                } catch (e: Throwable) {
                    AppLogger.logAtLevelWithDefaults(null, e, LogLevel.ERROR, null, 9)
                    result = Result.failure(e)
                }
                val deserialized = result?.getOrNull()
                if (deserialized != null) {
                    (target as StringCallbackB).invoke(deserialized)
                }
                return Unit
            }
            7 -> {
                val target = this.target
                val payload = (input as String)
                var result: Result<Any>? = null
                try {
                    val value = Json {
                        ignoreUnknownKeys = true
                        isLenient = true
                    }.decodeFromString(ReactionUpdate.Companion.serializer(), payload)
                    result = Result.success(value)
                } catch (e: TimeoutCancellationException) {
                    AppLogger.logWarningException(e)
                    result = Result.failure(e)
                } catch (e: CancellationException) {
                    AppLogger.logWarningException(e)
                    throw e
                } catch (e: Throwable) {
                    AppLogger.logAtLevelWithDefaults(null, e, LogLevel.ERROR, null, 9)
                    result = Result.failure(e)
                }
                val deserialized = result?.getOrNull()
                if (deserialized != null) {
                    (target as StringCallbackB).invoke(deserialized)
                }
                return Unit
            }
            8 -> {
                val target = this.target
                val payload = (input as String)
                var result: Result<Any>? = null
                try {
                    val value = Json {
                        ignoreUnknownKeys = true
                        isLenient = true
                    }.decodeFromString(SocketUpdatePayload.Companion.serializer(), payload)
                    result = Result.success(value)
                } catch (e: TimeoutCancellationException) {
                    AppLogger.logWarningException(e)
                    result = Result.failure(e)
                } catch (e: CancellationException) {
                    AppLogger.logWarningException(e)
                    throw e
                } catch (e: Throwable) {
                    AppLogger.logAtLevelWithDefaults(null, e, LogLevel.ERROR, null, 9)
                    result = Result.failure(e)
                }
                val deserialized = result?.getOrNull()
                if (deserialized != null) {
                    (target as StringCallbackB).invoke(deserialized)
                }
                return Unit
            }
            9 -> {
                val target = this.target
                val payload = (input as String)
                var result: Result<Any>? = null
                try {
                    val value = Json {
                        ignoreUnknownKeys = true
                        isLenient = true
                    }.decodeFromString(ActivityCommentUpdate.Companion.serializer(), payload)
                    result = Result.success(value)
                } catch (e: TimeoutCancellationException) {
                    AppLogger.logWarningException(e)
                    result = Result.failure(e)
                } catch (e: CancellationException) {
                    AppLogger.logWarningException(e)
                    throw e
                } catch (e: Throwable) {
                    AppLogger.logAtLevelWithDefaults(null, e, LogLevel.ERROR, null, 9)
                    result = Result.failure(e)
                }
                val deserialized = result?.getOrNull()
                if (deserialized != null) {
                    (target as StringCallbackB).invoke(deserialized)
                }
                return Unit
            }
            10 -> {
                val target = this.target
                val payload = (input as String)
                var result: Result<Any>? = null
                try {
                    val value = Json {
                        ignoreUnknownKeys = true
                        isLenient = true
                    }.decodeFromString(ActivityCommentDelete.Companion.serializer(), payload)
                    result = Result.success(value)
                } catch (e: TimeoutCancellationException) {
                    AppLogger.logWarningException(e)
                    result = Result.failure(e)
                } catch (e: CancellationException) {
                    AppLogger.logWarningException(e)
                    throw e
                } catch (e: Throwable) {
                    AppLogger.logAtLevelWithDefaults(null, e, LogLevel.ERROR, null, 9)
                    result = Result.failure(e)
                }
                val deserialized = result?.getOrNull()
                if (deserialized != null) {
                    (target as StringCallbackB).invoke(deserialized)
                }
                return Unit
            }
            11 -> {
                val target = this.target
                val payload = (input as String)
                var result: Result<Any>? = null
                try {
                    val value = Json {
                        ignoreUnknownKeys = true
                        isLenient = true
                    }.decodeFromString(SocketChangePayload.Companion.serializer(), payload)
                    result = Result.success(value)
                } catch (e: TimeoutCancellationException) {
                    AppLogger.logWarningException(e)
                    result = Result.failure(e)
                } catch (e: CancellationException) {
                    AppLogger.logWarningException(e)
                    throw e
                } catch (e: Throwable) {
                    AppLogger.logAtLevelWithDefaults(null, e, LogLevel.ERROR, null, 9)
                    result = Result.failure(e)
                }
                val deserialized = result?.getOrNull()
                if (deserialized != null) {
                    (target as StringCallbackB).invoke(deserialized)
                }
                return Unit
            }
            // Input must be a UserScope, which is passed as the scope argument of observe.
            12 -> {
                val scope = input as UserScope
                val viewModel = this.target as ConfirmContactSuggestionViewModel
                // The request is built from the view model's parsedPhoneNumber, read once when
                // this branch runs. filterNotNull drops null emissions before they reach
                // RoutedFlow.
                val flow = viewModel.featureFlags.observe(ContactSuggestionRequest(viewModel.parsedPhoneNumber), scope).filterNotNull()
                // The flow is not collected here. RoutedFlow receives it along with the view model
                // and the constant 6, and whoever gets the returned object decides when collection
                // starts.
                return RoutedFlow(flow, viewModel, 6)
            }
            // This branch follows the same decode-and-deliver steps as selectors 0 to 11. The
            // decoded SerializedEntry goes to an EventCallback target, as in selectors 18 to 21.
            17 -> {
                val target = this.target
                val payload = (input as String)
                var result: Result<Any>? = null
                try {
                    val value = Json {
                        ignoreUnknownKeys = true
                        isLenient = true
                    }.decodeFromString(SerializedEntry.Companion.serializer(), payload)
                    result = Result.success(value)
                } catch (e: TimeoutCancellationException) {
                    AppLogger.logWarningException(e)
                    result = Result.failure(e)
                } catch (e: CancellationException) {
                    AppLogger.logWarningException(e)
                    throw e
                } catch (e: Throwable) {
                    AppLogger.logAtLevelWithDefaults(null, e, LogLevel.ERROR, null, 9)
                    result = Result.failure(e)
                }
                val deserialized = result?.getOrNull()
                if (deserialized != null) {
                    (target as EventCallback).invoke(deserialized)
                }
                return Unit
            }
            // Selectors 13, 14 and 15 are identical. A null input yields a new PendingPagingSource
            // without touching target. Any other input is passed to the ViewModelFactory2 target,
            // whose result must be an InvalidateCallbackTracker or the cast throws.
            13 -> {
                // The null check is on input, not on target, so target is only read and cast when
                // input is non-null.
                if (input == null) {
                    return PendingPagingSource()
                }
                else {
                    return (this.target as ViewModelFactory2).invoke(input) as InvalidateCallbackTracker
                }
            }
            14 -> {
                if (input == null) {
                    return PendingPagingSource()
                }
                else {
                    return (this.target as ViewModelFactory2).invoke(input) as InvalidateCallbackTracker
                }
            }
            15 -> {
                if (input == null) {
                    return PendingPagingSource()
                }
                else {
                    return (this.target as ViewModelFactory2).invoke(input) as InvalidateCallbackTracker
                }
            }
            // This branch picks between two data sources based on the id and wraps whichever flow
            // is chosen in PickerStateFlow. The 0 or 1 passed along distinguishes the two sources.
            16 -> {
                val scope = input as UserScope
                val viewModel = this.target as ContactPhoneNumberPickerViewModel
                val arg = viewModel.contactOrUserIdArg
                val contactOrUserId: String = arg.contactOrUserId
                // When l0 returns true for "US", the id goes through UserIdFormatter to the
                // phone-number use case; otherwise it becomes ContactParams5 for the contact
                // repository.
                val pickerFlow = if (contactOrUserId.l0("US")) {
                    val request = KeyedRequest(UserIdFormatter(arg.contactOrUserId))
                    // distinctUntilChanged runs before filterNotNull, so consecutive equal values,
                    // nulls included, are collapsed first and any remaining null is then dropped.
                    // Example: emissions null, A, A, null, B reach PickerStateFlow as A, B.
                    val flow = viewModel.phoneNumberUseCase.observe(request, scope).distinctUntilChanged().filterNotNull()
                    PickerStateFlow(flow, viewModel, 0)
                } else {
                    val params = ContactParams5(arg.contactOrUserId)
                    // contactRepository is cast to ContactFlowSource here, so a repository that
                    // does not implement it throws ClassCastException, but only on this contact
                    // path.
                    val flow = (viewModel.contactRepository as ContactFlowSource).observe(params, scope).distinctUntilChanged().filterNotNull()
                    PickerStateFlow(flow, viewModel, 1)
                }
                return pickerFlow
            }
            // Decodes TaggedValue2 and delivers it through EventCallback. The explicit types on
            // target, payload and deserialized change nothing at runtime compared with the earlier
            // branches.
            18 -> {
                val target: Any? = this.target
                val payload: String = (input as String)
                var result: Result<Any>? = null
                try {
                    val value = Json {
                        ignoreUnknownKeys = true
                        isLenient = true
                    }.decodeFromString(TaggedValue2.Companion.serializer(), payload)
                    result = Result.success(value)
                } catch (e: TimeoutCancellationException) {
                    AppLogger.logWarningException(e)
                    result = Result.failure(e)
                } catch (e: CancellationException) {
                    AppLogger.logWarningException(e)
                    throw e
                } catch (e: Throwable) {
                    AppLogger.logAtLevelWithDefaults(null, e, LogLevel.ERROR, null, 9)
                    result = Result.failure(e)
                }

                val deserialized: Any? = result?.getOrNull()
                if (deserialized != null) {
                    (target as EventCallback).invoke(deserialized)
                }
                return Unit
            }
            // Decodes ContactData. Selectors 20 and 21 follow with SettingsChangePayload and
            // ContactSettingsUpdate, and all three use the EventCallback target.
            19 -> {
                val target: Any? = this.target
                val payload: String = (input as String)
                var result: Result<Any>? = null
                try {
                    val value = Json {
                        ignoreUnknownKeys = true
                        isLenient = true
                    }.decodeFromString(ContactData.Companion.serializer(), payload)
                    result = Result.success(value)
                } catch (e: TimeoutCancellationException) {
                    AppLogger.logWarningException(e)
                    result = Result.failure(e)
                } catch (e: CancellationException) {
                    AppLogger.logWarningException(e)
                    throw e
                } catch (e: Throwable) {
                    AppLogger.logAtLevelWithDefaults(null, e, LogLevel.ERROR, null, 9)
                    result = Result.failure(e)
                }

                val deserialized: Any? = result?.getOrNull()
                if (deserialized != null) {
                    (target as EventCallback).invoke(deserialized)
                }
                return Unit
            }
            20 -> {
                val target: Any? = this.target
                val payload: String = (input as String)
                var result: Result<Any>? = null
                try {
                    val value = Json {
                        ignoreUnknownKeys = true
                        isLenient = true
                    }.decodeFromString(SettingsChangePayload.Companion.serializer(), payload)
                    result = Result.success(value)
                } catch (e: TimeoutCancellationException) {
                    AppLogger.logWarningException(e)
                    result = Result.failure(e)
                } catch (e: CancellationException) {
                    AppLogger.logWarningException(e)
                    throw e
                } catch (e: Throwable) {
                    AppLogger.logAtLevelWithDefaults(null, e, LogLevel.ERROR, null, 9)
                    result = Result.failure(e)
                }

                val deserialized: Any? = result?.getOrNull()
                if (deserialized != null) {
                    (target as EventCallback).invoke(deserialized)
                }
                return Unit
            }
            21 -> {
                val target: Any? = this.target
                val payload: String = (input as String)
                var result: Result<Any>? = null
                try {
                    val value = Json {
                        ignoreUnknownKeys = true
                        isLenient = true
                    }.decodeFromString(ContactSettingsUpdate.Companion.serializer(), payload)
                    result = Result.success(value)
                } catch (e: TimeoutCancellationException) {
                    AppLogger.logWarningException(e)
                    result = Result.failure(e)
                } catch (e: CancellationException) {
                    AppLogger.logWarningException(e)
                    throw e
                } catch (e: Throwable) {
                    AppLogger.logAtLevelWithDefaults(null, e, LogLevel.ERROR, null, 9)
                    result = Result.failure(e)
                }

                val deserialized: Any? = result?.getOrNull()
                if (deserialized != null) {
                    (target as EventCallback).invoke(deserialized)
                }
                return Unit
            }
            // A non-UserScope input throws at the cast. The flow itself is the data source's
            // dataStore data, wrapped in DispatchFlow with the constant 23, and
            // distinctUntilChanged suppresses repeated equal values.
            22 -> {
                (input as UserScope)
                val data = (this.target as ContactsSettingsLocalDataSourceImpl).dataStore.data
                return DispatchFlow(data, 23).distinctUntilChanged()
            }
            // The input must be a Bundle. The PhoneNumberValueParcelable is looked up under the
            // key "payload", and a missing key gives null, in which case the branch only returns
            // Unit.
            23 -> {
                val payload: Bundle = input as Bundle
                val parcel = payload.getParcelable<PhoneNumberValueParcelable>("payload")

                if (parcel != null) {
                    val fragment = target as ConversationSearchBottomSheetDialogFragment
                    // The fragment comes from the class's target field, since no local variable
                    // shadows it in this branch. The parcel is converted with
                    // PaginationContent.toPhoneNumberModel and handed to the fragment's view
                    // model.
                    fragment.viewModel.selectPhoneNumber(PaginationContent.toPhoneNumberModel(parcel))
                }

                return Unit
            }
            24 -> {
                // The composer state is wrapped in SendMessage and passed to the target's onEvent
                // handler; the branch itself returns Unit.
                val state = input as MessageComposerState
                (this.target as ConversationUiState).onEvent.invoke(SendMessage(state))
                return Unit
            }
            25 -> {
                (this.target as ReadOnlyList<*>).get((input as Number).toInt())
                // The index comes from Number.toInt, which truncates, so 2.9 becomes index 2. The
                // caller always receives null from this branch.
                return null
            }
            // This branch builds the phone-hours flow. The view model's phoneNumberId is boxed in
            // PhoneNumberId, wrapped in KeyedRequest and observed from settingsRepository under
            // the given UserScope.
            26 -> {
                val accountId = input as UserScope
                val target = this.target as PhoneHoursViewModel
                val settingsRepository = target.settingsRepository
                val phoneNumberId = target.phoneNumberId

                val valueBox = PhoneNumberId(phoneNumberId)

                val flow = settingsRepository.observe(KeyedRequest(valueBox), accountId)
                // Order matters here: distinctUntilChanged is applied to SelectorFlow's output, so
                // duplicates are judged on what SelectorFlow emits, not on the raw repository
                // values. RoutedFlow then pairs the result with the view model and the constant
                // 14.
                return RoutedFlow(SelectorFlow(flow, 1).distinctUntilChanged(), target, 14)
            }
            // The event sent does not depend on the state's content. Any MessageComposerState
            // leads to the same EventSave on the target's eventSink, while other input types throw
            // at the cast.
            27 -> {
                (input as MessageComposerState)
                (this.target as EventSinkOwner).eventSink.invoke(EventSave)
                return Unit
            }
            // As with selector 25, the index is truncated from a Number. ArrayList.get throws
            // IndexOutOfBoundsException for an index outside 0 until size; otherwise the branch
            // returns null.
            28 -> {
                (this.target as ArrayList<*>).get((input as Number).toInt())
                return null
            }
            else -> {
                // This branch catches every selector without its own branch. An unexpected
                // selector value therefore lands here and fails with ClassCastException unless
                // input is a UserScope and target is an EditWorkScheduleViewModel.
                val scope = input as UserScope
                val viewModel = this.target as EditWorkScheduleViewModel
                // The view model's context is observed with EmptySerializer under the given scope
                // and repeated equal values are suppressed. RoutedFlow then receives the flow, the
                // view model and the constant 15.
                return RoutedFlow(viewModel.context.observe(EmptySerializer, scope).distinctUntilChanged(), viewModel, 15)
            }
        }
    }
}
