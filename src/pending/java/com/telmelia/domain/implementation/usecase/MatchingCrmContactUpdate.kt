package com.telmelia.domain.implementation.usecase

import unnamed.AppLogger
import crm.CrmContactRecord

class MatchingCrmContactUpdate {
    /**
     * Accepts a null record; each call writes one debug log line.
     */
    suspend operator fun invoke(contact: CrmContactRecord?) {
        AppLogger.d("Updating matching person")
    }
}
