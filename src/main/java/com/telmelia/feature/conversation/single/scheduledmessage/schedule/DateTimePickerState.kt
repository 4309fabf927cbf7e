package com.telmelia.feature.conversation.single.scheduledmessage.schedule

import unnamed.DateTimePickerVisibility

/** Whether the schedule sheet's date picker and time picker are open. */
internal fun DateTimePickerState(dateTimePickerOpen: Boolean, timePickerOpen: Boolean): DateTimePickerVisibility =
    DateTimePickerVisibility(dateTimePickerOpen, timePickerOpen)
