package com.telmelia.feature.legacy

import unnamed.DialogOverlayState

/**
 * Shows or hides the custom dialog overlay.
 */
fun DialogOverlayState.setDialogVisible(visible: Boolean) = setVisible(visible)
