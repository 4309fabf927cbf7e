package com.telmelia.domain.implementation.usecase

import unnamed.AppLogger
import contacts.Contact

class MatchingContactUpdate {
    /**
     * Accepts a null contact; each call writes one debug log line.
     */
    suspend operator fun invoke(contact: Contact?) {
        AppLogger.d("Updating matching contact")
    }
}
