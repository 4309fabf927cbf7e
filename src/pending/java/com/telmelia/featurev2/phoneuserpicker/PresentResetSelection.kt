package com.telmelia.featurev2.phoneuserpicker

import kotlin.collections.listOfNotNull
import unnamed.ActionKey
import unnamed.FilterParams
import unnamed.PhoneUserFilter

/**
 * Runs the filter query for the screen's emitter.
 */
suspend fun PhoneUserPickerPresenter.presentResetSelection() {
    // listOfNotNull turns a null emitterId into an empty list instead of a list holding null.
    operation.emit(ActionKey.FilterUpdate, PhoneUserFilter(FilterParams(listOfNotNull(screen.emitterId))))
}
