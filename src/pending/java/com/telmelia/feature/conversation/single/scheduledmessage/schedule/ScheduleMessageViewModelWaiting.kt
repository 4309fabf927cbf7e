package com.telmelia.feature.conversation.single.scheduledmessage.schedule

/*
 * ScheduleMessageViewModel lines that wait on names no file shows; they belong in the class.
 *
 * uiState, the flow passed to Performance.trackFlow after the OperationTrace: a combine of
 * storageDataFlow, selectedDataState and dateTimePickerVisibility that builds the view state with
 * the arguments `sendAtOptions`, `selectedSendAt`, `selectedOption`, `selectedTimeZone`,
 * `selectedDate`, `selectedTime`, `timeZoneId`, `optOutOfShowingScheduleMessageTimezoneCallout`,
 * `dateTimePickerOpen` and `timePickerOpen`, read from StorageData (`sendAtOptions`, `timeZoneId`,
 * `optOutOfShowingScheduleMessageTimezoneCallout`), SelectedData (`selectedSendAt`,
 * `selectedOption`, `selectedTimeZone`, `selectedDate`, `selectedTime`) and the picker flags
 * (`dateTimePickerOpen`, `timePickerOpen`). ScheduleMessageViewState, StorageData and SelectedData
 * declare none of these but the state's `sendAtOptions`: the state holds the send-at list, condition title, zone, callout and
 * picker flags, date, hour, minute and error, which ViewStateCombiner builds from five flows
 * through ViewStateTransform (ScheduleMessageViewModel$viewState$1$1 and $1$2), and that is what
 * the class runs.
 */

        combine(
            storageDataFlow,
            selectedDataState,
            dateTimePickerVisibility,
        ) { storage, selected, visibility ->
            ScheduleMessageViewState(
                sendAtOptions = storage.sendAtOptions,
                selectedSendAt = selected.selectedSendAt,
                selectedOption = selected.selectedOption,
                selectedTimeZone = selected.selectedTimeZone,
                selectedDate = selected.selectedDate,
                selectedTime = selected.selectedTime,
                timeZoneId = storage.timeZoneId,
                optOutOfShowingScheduleMessageTimezoneCallout = storage.optOutOfShowingScheduleMessageTimezoneCallout,
                dateTimePickerOpen = visibility.dateTimePickerOpen,
                timePickerOpen = visibility.timePickerOpen,
            )
        },
