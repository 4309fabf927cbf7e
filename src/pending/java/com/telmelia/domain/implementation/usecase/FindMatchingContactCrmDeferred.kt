/*
 * Runs the same lookup against the CRM repository: it takes the first emitted list of CRM records,
 * logs it when it is non-null, and returns its first record or null.
 */
package com.telmelia.domain.implementation.usecase

import com.telmelia.common.logger.Logger
import crm.CrmContactRecord
import kotlinx.coroutines.flow.first
import phone.PhoneNumber
import repository.CrmContactRepository
import request.RequestContext

internal suspend fun findCrmContactDeferred(
    crmRepository: CrmContactRepository,
    request: RequestContext,
    criteria: PhoneNumber
): CrmContactRecord? {
    // Later emissions are ignored, because first() stops collecting after one.
    val crmContacts =
        crmRepository.findCrmContacts(request.account, criteria)
            .first()
    crmContacts?.let {
        Logger.d("Matched CRM contacts $crmContacts")
    }
    return crmContacts?.firstOrNull()
}
