package com.telmelia.featurev2.inboxpicker

import unnamed.ChatListViewModel
import unnamed.showNavigationOverlay

/**
 * Shows the inbox picker as a navigation overlay and returns the selected [InboxPicker.Result],
 * or `null` if the overlay was dismissed.
 *
 * @param useTextForDismissIndicator Passed on to the overlay's dismiss indicator option.
 * @param onDismiss Invoked when the overlay is dismissed.
 */
suspend fun ChatListViewModel.showInboxPicker(
    screen: InboxPickerScreen,
    useTextForDismissIndicator: Boolean = false,
    onDismiss: () -> Unit = {},
    timeoutMillis: Long = 0L,
): InboxPicker.Result? {
    // Set by onDismiss; when true, any value the overlay returned is discarded so a dismissal
    // always yields null.
    var dismissed = false
    return showNavigationOverlay<InboxPicker.Result>(
        screen = screen,
        timeoutMillis = timeoutMillis,
        useTextForDismissIndicator = useTextForDismissIndicator,
        onDismiss = {
            dismissed = true
            onDismiss()
        },
    ).takeUnless { dismissed }
}
