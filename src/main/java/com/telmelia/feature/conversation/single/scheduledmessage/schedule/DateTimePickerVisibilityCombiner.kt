/*
 * Packs the date-picker and time-picker visibility flags, in that argument order, into one
 * DateTimePickerVisibility, whose two flags ViewStateCombiner copies into the view state.
 */
package com.telmelia.feature.conversation.single.scheduledmessage.schedule

import unnamed.DateTimePickerVisibility

internal class DateTimePickerVisibilityCombiner : (Boolean, Boolean) -> DateTimePickerVisibility {
    override fun invoke(
        isDatePickerVisible: Boolean,
        isTimePickerVisible: Boolean,
    ): DateTimePickerVisibility =
        DateTimePickerVisibility(
            isDatePickerVisible,
            isTimePickerVisible,
        )
}
