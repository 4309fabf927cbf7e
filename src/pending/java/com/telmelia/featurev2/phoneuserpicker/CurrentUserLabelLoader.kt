package com.telmelia.featurev2.phoneuserpicker

import org.jetbrains.compose.resources.getString
import unnamed.MutableState
import unnamed.PhoneUserPickerStrings

/**
 * Sets the formatted label for [userId], or null when there is none.
 */
suspend fun PhoneUserPickerPresenter.loadCurrentUserLabel(
    currentUserLabel: MutableState<String?>,
    userId: String?,
) {
    // A null userId sets the label to null rather than keeping the previous label.
    currentUserLabel.value = userId?.let { getString(PhoneUserPickerStrings.currentUserLabel, it) }
}
