/*
 * Shows the date picker screen as a navigation overlay and returns its result cast to
 * DatePicker.Result, or null once the passed callback has run.
 */
package com.telmelia.featurev2.datepicker

import unnamed.ChatListViewModel
import unnamed.showNavigationOverlay

suspend fun ChatListViewModel.showDatePicker(
    screen: DatePickerScreen,
    scrim: () -> Unit,
    overlayId: Long,
): DatePicker.Result? {
    var dismissed = false
    val result = showNavigationOverlay(
        screen,
        null,
        overlayId,
        true,
        {
            // Set before scrim runs, so a dismissal discards any result.
            dismissed = true
            scrim()
        },
        null,
    ) as DatePicker.Result?
    // A dismissed overlay yields no result
    return if (!dismissed) result else null
}
