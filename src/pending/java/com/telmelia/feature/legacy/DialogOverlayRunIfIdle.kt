package com.telmelia.feature.legacy

import unnamed.DialogOverlayState

/**
 * Runs [action] only if the dialog overlay is neither blocked nor dismissing.
 */
fun DialogOverlayState.runDialogActionIfIdle(action: () -> Unit) {
  // The action is dropped, not queued, when the overlay is blocked or dismissing.
  if (!isBlocked.value && !isDismissing.value) action()
}
