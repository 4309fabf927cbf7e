/*
 * Waits, then asks the presenter's data source for templates matching the current prompt by
 * emitting TEMPLATE_QUERY with the template key. When the snapshot flag is true there is no wait;
 * otherwise the delay is 400 ms.
 */
package com.telmelia.featurev2.contactlist.filters

import kotlinx.coroutines.delay
import unnamed.ActionKey
import unnamed.PropertyHolder
import unnamed.TemplateQueryParams
import kotlin.time.Duration.Companion.milliseconds

internal suspend fun contactTagFilterEnabledDelay(
    startPresenter: ContactTagFilterPresenter,
    startSnapshot: PropertyHolder,
    startItem: PropertyHolder,
) {
    val key = if (startSnapshot.value as Boolean) {
        0.milliseconds
    } else {
        400.milliseconds
    }
    delay(
        duration = key,
    )
    startPresenter.dataSource.emit(
        action = ActionKey.TEMPLATE_QUERY,
        data = TemplateQueryParams(
            templateKey = startPresenter.template.key,
            prompt = startItem.value as String,
        ),
    )
    // Resetting the flag means later calls wait 400 ms unless something sets it to true again.
    startSnapshot.value = false
}
