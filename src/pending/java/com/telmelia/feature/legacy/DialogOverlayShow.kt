package com.telmelia.feature.legacy

import unnamed.DialogOverlayState

/**
 * Shows the custom dialog overlay.
 */
fun DialogOverlayState.showDialogOverlay() = setVisible(true)
