/*
 * Requests fresh flow data for the screen's phone number.
 */
package com.telmelia.featurev2.callflowlist

import kotlinx.coroutines.CoroutineScope
import unnamed.ActionKey
import unnamed.PhoneNumberParams3

/**
 * Refresh data.
 */
internal suspend fun CallFlowsListPresenter.presentRefreshItems(
    scope: CoroutineScope,
) {
    // The refresh key and the phone number id go out together in one emission.
    val phoneNumberParams = PhoneNumberParams3(screen.phoneNumberId)
    flowsData.emit(ActionKey.Refresh, phoneNumberParams)
}
