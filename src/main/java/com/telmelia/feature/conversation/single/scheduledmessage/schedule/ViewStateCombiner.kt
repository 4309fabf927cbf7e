/*
 * Builds the whole ScheduleMessageViewState from the five latest inputs: the send-at list, the
 * error text, picker visibility, SelectedData and StorageData. Each list entry gets its isSelected
 * flag from the current selection, and the custom entry is rebuilt with a formatted date and time.
 * The condition text comes from localized strings for the two fixed conditions or from the custom
 * condition's name. The remaining fields copy the selection through, and the callout is shown
 * unless the user opted out.
 */
package com.telmelia.feature.conversation.single.scheduledmessage.schedule

import com.telmelia.R
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import kotlin.time.toKotlinInstant
import unnamed.CustomCondition
import unnamed.CustomSchedule
import unnamed.DateTimePickerVisibility
import unnamed.EvenIfTheyMessageFirst
import unnamed.IfNoReplyCondition
import unnamed.PredefinedItem
import unnamed.ScheduleMessageViewState
import unnamed.SelectedData
import unnamed.SendAtOption
import unnamed.StorageData
import kotlinx.datetime.TimeZone as TimeZoneId
import unnamed.dateWrapper
import unnamed.formatTime

internal class ViewStateCombiner(private val viewModel: ScheduleMessageViewModel) :
    (List<SendAtOption>, String?, DateTimePickerVisibility, SelectedData, StorageData) -> ScheduleMessageViewState {

    @Suppress("CyclomaticComplexMethod")
    override fun invoke(
        sendAtListData: List<SendAtOption>,
        inputMessageData: String?,
        dateTimePickerVisibility: DateTimePickerVisibility,
        selectedData: SelectedData,
        storageData: StorageData,
    ): ScheduleMessageViewState {

        val selectedOption = selectedData.sendAtOption
        val terminalCondition = selectedData.terminalCondition

        val zoneId = selectedData.zoneId
        val timeOfDay = selectedData.time
        val dateMillis = selectedData.dateMillis
        val hasUserOptedOut = storageData.hasUserOptedOutOfShowingTimezoneCallout

        // Conditions other than the three handled types, and a custom condition without a name,
        // show an empty string; with no selected zone the system default zone id is shown.
        return ScheduleMessageViewState(
            sendAtOptions = sendAtListData.map { sendAtOption ->
                when (sendAtOption) {
                    is PredefinedItem -> {
                        // The selected option's isSelected is cleared before comparing, so a
                        // predefined entry matches when every other field equals the stored
                        // selection; entries built by SelectedZoneIdObserver already have
                        // isSelected false.
                        sendAtOption.copy(
                            isSelected = sendAtOption == (selectedOption as? PredefinedItem)?.copy(
                                isSelected = false,
                            ),
                        )
                    }

                    is CustomSchedule -> {
                        // The millis are read as a UTC calendar date, set on today's date-time in
                        // the system default zone, cut to the start of that day and formatted; a
                        // trailing " 12:00 AM" and then a trailing comma are removed if present,
                        // leaving only the date text. With no picked date the date is null.
                        val date = dateMillis?.let {
                            java.time.Instant.ofEpochMilli(it)
                                .atOffset(ZoneOffset.UTC).toLocalDate().atTime(12, 0).toLocalDate()
                        }?.let { localDate ->
                            ZonedDateTime
                                .now()
                                .withYear(localDate.year)
                                .withMonth(localDate.monthValue)
                                .withDayOfMonth(localDate.dayOfMonth)
                                .truncatedTo(ChronoUnit.DAYS)
                                .toInstant()
                                .toKotlinInstant()
                                .let { instant -> dateWrapper.formatInstant(instant) }
                                ?.removeSuffix(" 12:00 AM")
                                ?.removeSuffix(",")
                        }

                        val time = formatTime(timeOfDay.hour, timeOfDay.minute)
                        // Any selected CustomSchedule marks this entry, whatever its own fields
                        // hold.
                        CustomSchedule(
                            formattedDate = date,
                            formattedTime = time,
                            isSelected = selectedOption is CustomSchedule,
                        )
                    }
                }
            },
            condition =
                when (terminalCondition) {
                    is IfNoReplyCondition ->
                        viewModel.repository.getString2(
                            R.string.scheduled_messages_condition_unless_they_message_first_title,
                        )

                    is EvenIfTheyMessageFirst ->
                        viewModel.repository.getString2(
                            R.string.scheduled_messages_condition_even_they_message_first_title,
                        )

                    is CustomCondition -> terminalCondition.name ?: ""
                    else -> ""
                },
            timezone = zoneId?.id ?: TimeZoneId.currentSystemDefault().id,
            shouldShowCallout = !hasUserOptedOut,
            shouldShowDatePicker = dateTimePickerVisibility.isDatePickerVisible,
            shouldShowTimePicker = dateTimePickerVisibility.isTimePickerVisible,
            selectedDateMillis = dateMillis,
            selectedHour = timeOfDay.hour,
            selectedMinute = timeOfDay.minute,
            error = inputMessageData,
        )
    }
}
