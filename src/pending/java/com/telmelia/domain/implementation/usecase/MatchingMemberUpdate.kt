package com.telmelia.domain.implementation.usecase

import unnamed.AppLogger
import participants.AccountParticipant

class MatchingMemberUpdate {
    /**
     * Accepts a null participant; each call writes one debug log line.
     */
    suspend operator fun invoke(accountParticipant: AccountParticipant?) {
        AppLogger.d("Updating matching member")
    }
}
