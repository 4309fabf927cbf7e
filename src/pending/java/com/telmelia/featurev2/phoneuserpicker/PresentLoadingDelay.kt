package com.telmelia.featurev2.phoneuserpicker

import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay
import unnamed.ActionKey
import unnamed.FilterParams
import unnamed.PhoneUserFilter
import unnamed.PropertyHolder

/**
 * Waits (not at all while [manageTeam] is set, otherwise for the presenter's
 * delay), re-runs the filter query and then clears [manageTeam].
 */
suspend fun PhoneUserPickerPresenter.presentLoadingDelay(manageTeam: PropertyHolder) {
    // When manageTeam is set, the delay is skipped; a non-Boolean value fails this cast.
    delay(if (manageTeam.value as Boolean) 0.milliseconds else PhoneUserPickerPresenter.LoadingDelay)

    operation.emit(ActionKey.FilterUpdate, PhoneUserFilter(FilterParams(listOfNotNull(screen.emitterId))))
    // Cleared only after the emit, so a cancel during the delay or the emit leaves it set.
    manageTeam.value = false
}
