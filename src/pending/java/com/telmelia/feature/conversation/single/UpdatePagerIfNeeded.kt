/*
 * Takes pager visibility, optional business hours and account, and the last contact result; its
 * body does no work, so calls return at once.
 */
package com.telmelia.feature.conversation.single

import business.BusinessHours
import com.telmelia.models.account.Account
import contacts.ContactResult

internal suspend fun updatePagerIfNeeded(
    pagerVisible: Boolean,
    businessHours: BusinessHours?,
    account: Account?,
    lastContact: ContactResult,
) {
    // The combined values are not used.
}
