/*
 * Backs a dialog for scheduling a message. It reads the dialog arguments from saved state and
 * keeps each user choice in its own mutable state flow. Those choices are combined with the stored
 * scheduled message and the timezone callout opt-out, and ViewStateTransform turns them into one
 * uiState. That state is wrapped in performance tracking and shared in viewModelScope. When an
 * existing message is opened, selectSendAtOption maps its stored send time back onto a predefined
 * option or onto a custom date and time. Scheduling and closing the callout are handed to action
 * objects that receive this view model.
 */
package com.telmelia.feature.conversation.single.scheduledmessage.schedule

import android.os.Parcelable
import com.telmelia.common.android.phonenumber.PhoneNumberValueParcelable
import com.telmelia.common.sharingStarted
import com.telmelia.domain.implementation.inbox.usecase.OptOutOfShowingScheduleMessageTimezoneCalloutUseCase
import com.telmelia.domain.implementation.legacy.GetAttachmentUploadUrlsUseCase
import com.telmelia.feature.conversation.LocalAttachmentParcelable
import unnamed.ServiceContext
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance
import kotlin.time.Clock
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import androidx.lifecycle.ViewModel as CloseableHolder
import unnamed.CustomSchedule
import unnamed.EmptySerializer.INSTANCE as EmptySerializer
import unnamed.ResourceHelper as HapticService
import unnamed.IfNoReplyCondition
import unnamed.InstantFormatter
import unnamed.LogConfig as LogOptions
import unnamed.MessageId
import unnamed.GetPredefinedSendAtOptionsUseCase as ObservableMarker
import unnamed.ObserveScheduledMessageUseCase
import unnamed.ObserveTimezoneCalloutOptOutUseCase
import unnamed.ServiceContext as OperationTrace
import unnamed.PredefinedItem
import androidx.lifecycle.SavedStateHandle as SavedStateHolder
import unnamed.ScheduleDialogAction
import unnamed.ScheduleMessageDialogArgs
import unnamed.ScheduleMessageViewState
import unnamed.ScheduledMessage
import unnamed.SelectedData
import unnamed.DateTimePickerVisibility as DateTimePickerState
import unnamed.SendAtOption
import unnamed.StorageData
import com.telmelia.domain.api.inbox.usecase.ScheduleMessageUseCase as TaggedCallback
import unnamed.TimeOfDay
import kotlinx.datetime.TimeZone as TimeZoneId
import kotlinx.datetime.toLocalDateTime
import kotlin.time.Instant
import unnamed.ValueBox
import androidx.lifecycle.viewModelScope

class ScheduleMessageViewModel(
    savedStateHandle: SavedStateHolder,
    internal val repository: HapticService,
    internal val settingsRepository: ObservableMarker,
    observeScheduledMessageTimezoneCalloutOptOut: ObserveTimezoneCalloutOptOutUseCase,
    internal val inboxUseCase: OptOutOfShowingScheduleMessageTimezoneCalloutUseCase,
    internal val conversationRepository: TaggedCallback,
    private val legacyRepository: GetAttachmentUploadUrlsUseCase,
    private val observeScheduledMessage: ObserveScheduledMessageUseCase,
    internal val clock: Clock,
) : CloseableHolder() {

    /**
     * A missing key gives null. Each saved attachment is cast to LocalAttachmentParcelable, so an
     * element of any other type throws a ClassCastException while the view model is being built.
     */
    private val draft = ScheduleMessageDialogArgs(
        messageId = savedStateHandle["messageId"],
        conversationId = savedStateHandle["conversationId"],
        recipientPhoneNumber = savedStateHandle.get<PhoneNumberValueParcelable>("recipientPhoneNumber"),
        body = savedStateHandle["body"],
        attachments = savedStateHandle.get<Array<Parcelable>>("attachments")
            ?.map { it as LocalAttachmentParcelable }
            ?.toTypedArray(),
    )
    internal val args get() = draft
    internal val attachmentUploadUseCase get() = legacyRepository

    internal val messageId = draft.messageId
    internal val conversationId = draft.conversationId

    /**
     * Events are buffered until collected, and receiveAsFlow hands each event to only one
     * collector.
     */
    internal val events = Channel<ScheduleDialogAction>(Channel.BUFFERED)
    internal val eventFlow = events.receiveAsFlow()

    // Selection state, combined into uiState below. A null selectedSendAt means no option is checked.
    internal val selectedSendAt = MutableStateFlow<SendAtOption?>(null)
    private val selectedOption = MutableStateFlow(IfNoReplyCondition.DEFAULT)
    internal val selectedCondition get() = selectedOption
    internal val selectedTimeZone = MutableStateFlow<TimeZoneId?>(null)
    internal val customDateMillis = MutableStateFlow<Long?>(null)
    /**
     * The custom time starts at 9:00 until setCustomTime replaces it.
     */
    internal val customTime = MutableStateFlow(TimeOfDay(9, 0))
    private val selectedDate = MutableStateFlow<TimeZoneId?>(null)
    internal val recipientZoneId get() = selectedDate
    @JvmField
    internal val pickerState = MutableStateFlow<Any?>(null)
    internal val errorMessage get() = pickerState
    internal val dateTimePickerOpen = MutableStateFlow(false)
    internal val timePickerOpen = MutableStateFlow(false)

    @JvmField
    internal val storageData = MutableStateFlow<List<SendAtOption>>(emptyList())
    internal val sendAtOptions get() = storageData

    /**
     * Without a messageId this emits a single null, so the combine below still gets a first value
     * from this source.
     */
    private val storageDataState: Flow<ScheduledMessage?> = messageId?.let {
        observeScheduledMessage.execute(ValueBox(MessageId(it)), null)
    } ?: flowOf(null)
    internal val activeMessageFlow get() = storageDataState

    /**
     * combine emits nothing until both sources have emitted once, and after that it emits on every
     * change to either one.
     */
    internal val storageDataFlow: kotlinx.coroutines.flow.Flow<StorageData> =
        combine(
            storageDataState,
            observeScheduledMessageTimezoneCalloutOptOut.execute(EmptySerializer, null),
        ) { scheduledMessage, optOutOfShowingScheduleMessageTimezoneCallout ->
            StorageData(scheduledMessage, optOutOfShowingScheduleMessageTimezoneCallout)
        }
    @JvmField
    internal val selectedDataFlow = storageDataFlow

    /**
     * Any change to one of the five selection flows produces a new SelectedData holding the latest
     * value of all five.
     */
    @JvmField
    internal val selectedDataState: kotlinx.coroutines.flow.Flow<SelectedData> = combine(
        selectedSendAt,
        selectedOption,
        selectedTimeZone,
        customDateMillis,
        customTime,
    ) { sendAt, option, timezone, customDate, customTimeValue ->
        SelectedData(sendAt, option, timezone, customDate, customTimeValue)
    }

    @JvmField
    internal val dateTimePickerVisibility: kotlinx.coroutines.flow.Flow<DateTimePickerState> =
        combine(
            dateTimePickerOpen,
            timePickerOpen,
        ) { dateOpen, timeOpen ->
            DateTimePickerState(
                dateTimePickerOpen = dateOpen,
                timePickerOpen = timeOpen,
            )
        }

    /**
     * filterNotNull drops null states from the transform, and stateIn starts from EMPTY, so
     * uiState.value can be read before anything collects it.
     */
    @JvmField
    val uiState: kotlinx.coroutines.flow.StateFlow<ScheduleMessageViewState> = Performance.trackFlow(
        OperationTrace(
            ServiceContext.Operation.Screen,
            "schedule_message_screen",
            null,
            LogOptions(
                LogLevel.INFO,
                setOf("screen_performance"),
                mapOf("screen_name" to "schedule_message_screen"),
            ),
        ),
        ViewStateTransform(this) as (OperationTrace) -> Flow<ScheduleMessageViewState>,
    ).filterNotNull().stateIn(
        scope = viewModelScope,
        started = sharingStarted,
        initialValue = ScheduleMessageViewState.EMPTY,
    )

    // Selects the option matching the stored send time, otherwise falls back to a custom date and time.
    suspend fun selectSendAtOption(sendAtOptions: List<SendAtOption>) {
        // This returns without changing anything when there is no stored message or its sendAt
        // does not parse. first() suspends until both storage sources have emitted.
        val scheduledMessage = storageDataFlow.first().scheduledMessage ?: return
        val millis = InstantFormatter.parseInstant(scheduledMessage.sendAt) ?: return
        // Only a PredefinedItem whose instant exactly equals the stored one is matched; any other
        // option type is skipped.
        val options = sendAtOptions.firstOrNull {
            (it as? PredefinedItem)?.instant == millis
        }

        if (options != null) {
            selectedSendAt.value = options
        } else {
            // setCustomDateMillis opens the time picker and setCustomTime closes it, so after this
            // pair both pickers end up closed.
            setCustomDateMillis(millis.toEpochMilliseconds())

            // With no chosen timezone, the system zone is used. For example, a stored 14:30 UTC
            // read in a UTC+2 zone sets the custom time to 16:30.
            val timeZone = selectedTimeZone.value ?: AppHelpers.systemDefaultZone()

            val time = millis.toLocalDateTimeInZone(AppHelpers.zoneOf(timeZone.id)).value

            setCustomTime(time.hour, time.minute)
        }
    }

    fun setCustomDateMillis(millis: Long?) {
        // A null value falls back to the current time from the injected clock. The date picker is
        // then closed and the time picker opened, so the user moves on to choosing the time.
        customDateMillis.value = millis ?: clock.now().toEpochMilliseconds()
        dateTimePickerOpen.value = false
        timePickerOpen.value = true

        // The custom option is taken from the current uiState. If that state lists no
        // CustomSchedule, the selection becomes null, meaning no option is checked.
        selectedSendAt.value =
            uiState.value.sendAtOptions.firstOrNull {
                it is CustomSchedule
            }
    }

    fun setCustomTime(hour: Int, minute: Int) {
        customTime.value = TimeOfDay(hour, minute)
        // Only the time picker is closed here; the date picker flag is left as it is.
        timePickerOpen.value = false

        selectedSendAt.value =
            uiState.value.sendAtOptions.firstOrNull {
                it is CustomSchedule
            }
    }

    /**
     * The action object reads and writes this view model's state through its internal members.
     */
    suspend fun onScheduleClicked() = ScheduleClickedAction(this)()

    suspend fun onCloseCalloutClicked() = CloseCalloutClickedAction(this)()
}

/**
 * Lets selectSendAtOption read the stored message under the name scheduledMessage.
 */
private val StorageData.scheduledMessage: ScheduledMessage? get() = activeMessage

/** The system's zone and a zone by its id, as the stored send time is read in them. */
private object AppHelpers {
    fun systemDefaultZone() = TimeZoneId.currentSystemDefault()

    fun zoneOf(id: String) = TimeZoneId.of(id)
}

/**
 * The local date and time are wrapped in a ValueBox, and callers unwrap it with value.
 */
private fun Instant.toLocalDateTimeInZone(zone: TimeZoneId) = ValueBox(toLocalDateTime(zone))
