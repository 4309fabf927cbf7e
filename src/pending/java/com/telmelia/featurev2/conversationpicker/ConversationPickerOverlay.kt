/*
 * Shows a dismissible navigation overlay for the given screen and yields its picker result, or
 * null once the dismiss callback has run.
 */
package com.telmelia.featurev2.conversationpicker

import unnamed.CallSettingsViewModel
import unnamed.ViewStateMarker
import unnamed.showNavigationOverlay

/** Returns null when the overlay was dismissed instead of completed. */
suspend fun CallSettingsViewModel.showConversationPickerScreen(
    screen: ViewStateMarker,
    preventDismissUntil: () -> Unit,
): ConversationPicker.Result? {
    // Set by the dismiss callback, so a dismissal overrides any value the overlay still returns.
    var dismissed = false
    val result =
        showNavigationOverlay(
            screen,
            isDismissible = true,
            onDismiss = {
                dismissed = true
                preventDismissUntil()
            },
        ) as ConversationPicker.Result?
    return if (!dismissed) result else null
}
