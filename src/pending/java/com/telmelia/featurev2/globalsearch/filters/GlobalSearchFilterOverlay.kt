/*
 * Shows the date picker or the inbox picker as a navigation overlay from ChatListViewModel and
 * suspends until it closes, returning the picker's result. A null overlay result marks the picker
 * as dismissed, and in that case both functions return null.
 */
package com.telmelia.featurev2.globalsearch.filters

import com.telmelia.featurev2.datepicker.DatePicker
import com.telmelia.featurev2.datepicker.DatePickerScreen
import com.telmelia.featurev2.inboxpicker.InboxPicker
import com.telmelia.featurev2.inboxpicker.InboxPickerScreen
import unnamed.ChatListViewModel
import unnamed.showNavigationOverlay

suspend fun ChatListViewModel.showDatePickerOverlay(
    screen: DatePickerScreen,
): DatePicker.Result? {
    // Set from the overlay callback when it receives null, and read only after
    // showNavigationOverlay has returned.
    var dismissed = false
    val result = showNavigationOverlay<DatePicker.Result>(
        screen,
        overlay = { result ->
            when (result) {
                is DatePicker.Result -> result
                null -> {
                    dismissed = true
                    null
                }
            }
        }
    ) {
        DatePickerScreen(res = it)
    }
    // A dismissed overlay yields no result
    return if (!dismissed) result else null
}

/**
 * Same flow as showDatePickerOverlay, typed for InboxPicker.Result.
 */
suspend fun ChatListViewModel.showInboxPickerOverlay(
    screen: InboxPickerScreen,
): InboxPicker.Result? {
    var dismissed = false
    val result = showNavigationOverlay<InboxPicker.Result>(
        screen,
        overlay = { result ->
            when (result) {
                is InboxPicker.Result -> result
                null -> {
                    dismissed = true
                    null
                }
            }
        }
    ) {
        InboxPickerScreen(res = it)
    }
    // A dismissed overlay yields no result
    return if (!dismissed) result else null
}
