/*
 * Rebuilds the list of send-time choices whenever the selected time zone changes. It asks
 * settingsRepository for suggestions for the recipient in that zone, stores the suggested zone as
 * recipientZoneId, turns each suggestion into a PredefinedItem and appends one CustomSchedule,
 * then publishes the list on sendAtOptions. A failed request counts as no suggestions, which
 * leaves only the custom entry.
 */
package com.telmelia.feature.conversation.single.scheduledmessage.schedule

import com.telmelia.R
import com.telmelia.domain.api.usecase.invokeWithDefaults
import kotlinx.coroutines.flow.update
import unnamed.CustomSchedule
import unnamed.Failure
import unnamed.PredefinedItem
import unnamed.RecipientTime
import unnamed.SuggestionRequest
import unnamed.SuccessResult
import kotlinx.datetime.TimeZone as TimeZoneId
import unnamed.dateWrapper
import unnamed.formatTime

internal class SelectedZoneIdObserver(private val viewModel: ScheduleMessageViewModel, private val recipient: String) {

    suspend operator fun invoke(zoneId: TimeZoneId?) {

        val suggestionsResult = viewModel.settingsRepository.invokeWithDefaults(SuggestionRequest(recipient, zoneId))

        val options = when (suggestionsResult) {
            is Failure -> null
            is SuccessResult -> suggestionsResult.value
        }

        viewModel.recipientZoneId.update { options?.timezone }

        // Without a chosen zone, fall back to the recipient's zone.
        if (zoneId == null) {
            // Because ViewStateZoneCollector runs this observer on every selectedTimeZone
            // emission, setting a non-null zone here causes a second run with that zone; a null
            // suggestion leaves the zone null and no second run follows.
            viewModel.selectedTimeZone.update { options?.timezone }
        }

        val predefinedItems = (options?.options ?: emptyList()).map { option ->
            PredefinedItem(
                instant = option.instant,
                title = when (option.recipientTime) {
                    is RecipientTime.TodayAfternoon -> viewModel.repository.getString2(R.string.scheduled_messages_option_today_afternoon_for_recipient)
                    is RecipientTime.TodayEvening -> viewModel.repository.getString2(R.string.scheduled_messages_option_today_evening_for_recipient)
                    is RecipientTime.TodayMorning -> viewModel.repository.getString2(R.string.scheduled_messages_option_today_morning_for_recipient)
                    is RecipientTime.TomorrowAfternoon -> viewModel.repository.getString2(R.string.scheduled_messages_option_tomorrow_afternoon_for_recipient)
                    is RecipientTime.TomorrowEvening -> viewModel.repository.getString2(R.string.scheduled_messages_option_tomorrow_evening_for_recipient)
                    is RecipientTime.TomorrowMorning -> viewModel.repository.getString2(R.string.scheduled_messages_option_tomorrow_morning_for_recipient)
                },
                subtitle = viewModel.repository.getFormattedString(
                    R.string.scheduled_messages_option_for_you,
                    dateWrapper.formatInstant(option.instant),
                ),
                isSelected = false,
            )
        }

        val customTime = viewModel.customTime.value

        // The custom entry always comes last and carries no date yet; ViewStateCombiner fills in
        // the date text.
        val sendAtOptions = predefinedItems + CustomSchedule(
            formattedDate = null,
            formattedTime = formatTime(customTime.hour, customTime.minute),
            isSelected = false,
        )

        viewModel.sendAtOptions.update { sendAtOptions }

        // A default is chosen only when nothing is selected, so an earlier choice survives a zone
        // change.
        if (viewModel.selectedSendAt.value == null) {
            viewModel.selectSendAtOption(sendAtOptions)
        }
    }
}
