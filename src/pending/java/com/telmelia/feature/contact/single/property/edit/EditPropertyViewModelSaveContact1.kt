/*
 * Tags an analytics event with the current contact's id under the key contactId, read when
 * invoked.
 */
package com.telmelia.feature.contact.single.property.edit

import analytics.AnalyticsEvent

class EditPropertyViewModelSaveContact1(
    private val viewModel: EditPropertyViewModel,
) : (AnalyticsEvent) -> Unit {
    override fun invoke(event: AnalyticsEvent) {
        event.put("contactId", viewModel._contact.id)
    }
}
