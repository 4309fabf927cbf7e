package com.telmelia.feature.conversation.single.scheduledmessage.schedule

import android.os.Parcelable
import com.telmelia.common.android.phonenumber.PhoneNumberValueParcelable
import com.telmelia.common.sharingStarted
import com.telmelia.domain.implementation.inbox.usecase.OptOutOfShowingScheduleMessageTimezoneCalloutUseCase
import com.telmelia.domain.api.inbox.usecase.ScheduleMessageUseCase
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
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import androidx.lifecycle.ViewModel
import unnamed.CustomSchedule
import unnamed.DateTimePickerVisibility
import unnamed.EmptySerializer
import unnamed.GetPredefinedSendAtOptionsUseCase
import unnamed.IfNoReplyCondition
import unnamed.InstantFormatter
import unnamed.LogConfig
import unnamed.MessageId
import unnamed.NamedValue3
import unnamed.ObserveScheduledMessageUseCase
import unnamed.ObserveTimezoneCalloutOptOutUseCase
import unnamed.PredefinedItem
import unnamed.ResourceHelper
import androidx.lifecycle.SavedStateHandle
import unnamed.ScheduleDialogAction
import unnamed.ScheduleMessageDialogArgs
import unnamed.ScheduleMessageViewState
import unnamed.ScheduledMessage
import unnamed.SelectedData
import unnamed.SendAtOption
import unnamed.StorageData
import unnamed.TimeOfDay
import kotlinx.datetime.TimeZone as TimeZoneId
import kotlinx.datetime.toLocalDateTime
import unnamed.ValueBox
import androidx.lifecycle.viewModelScope

class ScheduleMessageViewModel(
    savedStateHandle: SavedStateHandle,
    internal val repository: ResourceHelper,
    internal val settingsRepository: GetPredefinedSendAtOptionsUseCase,
    observeScheduledMessageTimezoneCalloutOptOut: ObserveTimezoneCalloutOptOutUseCase,
    internal val inboxUseCase: OptOutOfShowingScheduleMessageTimezoneCalloutUseCase,
    internal val conversationRepository: ScheduleMessageUseCase,
    internal val attachmentUploadUseCase: GetAttachmentUploadUrlsUseCase,
    private val observeScheduledMessage: ObserveScheduledMessageUseCase,
    internal val clock: Clock,
) : ViewModel() {

    /**
     * Each saved attachment is cast to LocalAttachmentParcelable, so any other Parcelable in the
     * "attachments" array throws here instead of being skipped.
     */
    internal val args = ScheduleMessageDialogArgs(
        messageId = savedStateHandle["messageId"],
        conversationId = savedStateHandle["conversationId"],
        recipientPhoneNumber = savedStateHandle.get<PhoneNumberValueParcelable>("recipientPhoneNumber"),
        body = savedStateHandle["body"],
        attachments = savedStateHandle.get<Array<Parcelable>>("attachments")
            ?.map { it as LocalAttachmentParcelable }
            ?.toTypedArray(),
    )

    internal val messageId = args.messageId
    internal val conversationId = args.conversationId

    internal val events = Channel<ScheduleDialogAction>(Channel.BUFFERED)
    internal val eventFlow = events.receiveAsFlow()

    // Selection state, combined into uiState below. A null selectedOption means no option is checked.
    internal val selectedOption = MutableStateFlow<SendAtOption?>(null)
    internal val selectedCondition = MutableStateFlow<NamedValue3>(IfNoReplyCondition)
    internal val selectedTimeZone = MutableStateFlow<TimeZoneId?>(null)
    internal val customDateMillis = MutableStateFlow<Long?>(null)
    /**
     * 9:00 is the custom time until the user or a stored message sets another.
     */
    internal val customTime = MutableStateFlow(TimeOfDay(9, 0))
    internal val recipientZoneId = MutableStateFlow<TimeZoneId?>(null)
    internal val errorMessage = MutableStateFlow<String?>(null)
    internal val dateTimePickerOpen = MutableStateFlow(false)
    internal val timePickerOpen = MutableStateFlow(false)

    internal val sendAtOptions = MutableStateFlow<List<SendAtOption>>(emptyList())

    /**
     * Without a messageId the stored message is always null, so selectSendAtOption returns at once
     * and nothing is preselected.
     */
    @Suppress("UNCHECKED_CAST")
    internal val activeMessageFlow: Flow<ScheduledMessage?> = messageId?.let {
        observeScheduledMessage.observeWithContext(ValueBox(MessageId(it)), null) as Flow<ScheduledMessage?>
    } ?: flowOf(null)

    @Suppress("UNCHECKED_CAST")
    internal val storageDataFlow: kotlinx.coroutines.flow.Flow<StorageData> =
        combine(
            activeMessageFlow,
            observeScheduledMessageTimezoneCalloutOptOut.observeWithContext(EmptySerializer.INSTANCE, null) as Flow<Boolean>,
            StorageDataFlowCombiner(),
        )

    /**
     * A change to any one of the five selections rebuilds SelectedData from the latest value of
     * each.
     */
    private val selectedDataState: kotlinx.coroutines.flow.Flow<SelectedData> = combine(
        selectedOption,
        selectedCondition,
        selectedTimeZone,
        customDateMillis,
        customTime,
    ) { sendAt, condition, timezone, customDate, customTimeValue ->
        SelectedDataStateCombiner()(sendAt, condition, timezone, customDate, customTimeValue)
    }

    private val dateTimePickerVisibility: kotlinx.coroutines.flow.Flow<DateTimePickerVisibility> =
        combine(
            dateTimePickerOpen,
            timePickerOpen,
            DateTimePickerVisibilityCombiner(),
        )

    /**
     * Until every combined source has emitted, collectors see ScheduleMessageViewState.EMPTY.
     */
    @JvmField
    val uiState: kotlinx.coroutines.flow.StateFlow<ScheduleMessageViewState> = Performance.trackFlow(
        ServiceContext(
            ServiceContext.Operation.Screen,
            "schedule_message_screen",
            null,
            LogConfig(
                LogLevel.INFO,
                setOf("screen_performance"),
                mapOf("screen_name" to "schedule_message_screen"),
            ),
        ),
    ) {
        combine(
            sendAtOptions,
            errorMessage,
            dateTimePickerVisibility,
            selectedDataState,
            storageDataFlow,
            ViewStateCombiner(this),
        ).onStart { ViewStateZoneCollector(this@ScheduleMessageViewModel)() }
    }.filterNotNull().stateIn(
        scope = viewModelScope,
        started = sharingStarted,
        initialValue = ScheduleMessageViewState.EMPTY,
    )

    // Selects the option matching the stored send time, otherwise falls back to a custom date and time.
    suspend fun selectSendAtOption(sendAtOptions: List<SendAtOption>) {
        // first() suspends until both the scheduled message and the callout opt-out flows have
        // emitted once. It returns early when there is no stored message or its sendAt cannot be
        // parsed.
        val scheduledMessage = storageDataFlow.first().activeMessage ?: return
        val millis = InstantFormatter.parseInstant(scheduledMessage.sendAt) ?: return
        // Only PredefinedItem entries are compared, by exact instant. A stored time that is off by
        // any amount falls through to the custom date and time branch.
        val options = sendAtOptions.firstOrNull {
            (it as? PredefinedItem)?.instant == millis
        }

        if (options != null) {
            selectedOption.value = options
        } else {
            // The date is set before the time because setCustomDateMillis opens the time picker
            // and setCustomTime closes it. Reversing the calls would leave the time picker open.
            setCustomDateMillis(millis.toEpochMilliseconds())

            // With no zone chosen yet, the hour and minute are taken in the system default zone.
            val timeZone = selectedTimeZone.value ?: TimeZoneId.currentSystemDefault()

            // The same instant gives a different hour per zone. For example, 14:30 UTC reads as
            // 9:30 in a zone five hours behind UTC.
            val time = millis.toLocalDateTime(timeZone)

            setCustomTime(time.hour, time.minute)
        }
    }

    fun setCustomDateMillis(millis: Long?) {
        // A null date falls back to the current instant from the injected clock.
        customDateMillis.value = millis ?: clock.now().toEpochMilliseconds()
        dateTimePickerOpen.value = false
        timePickerOpen.value = true

        // This reads the current uiState snapshot. If it holds no CustomSchedule option, the
        // selection becomes null and no option is checked.
        selectedOption.value =
            sendAtOptions.value.firstOrNull {
                it is CustomSchedule
            }
    }

    fun setCustomTime(hour: Int, minute: Int) {
        customTime.value = TimeOfDay(hour, minute)
        timePickerOpen.value = false

        selectedOption.value =
            sendAtOptions.value.firstOrNull {
                it is CustomSchedule
            }
    }

    suspend fun onScheduleClicked() = ScheduleClickedAction(this)()

    suspend fun onCloseCalloutClicked() = CloseCalloutClickedAction(this)()
}
