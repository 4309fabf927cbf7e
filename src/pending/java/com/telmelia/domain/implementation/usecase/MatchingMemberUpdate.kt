/*
 * Suspending use case whose invocation only writes one debug log line.
 */
package com.telmelia.domain.implementation.usecase

import com.telmelia.common.logger.Logger
import participants.AccountParticipant

class MatchingMemberUpdate {
    suspend operator fun invoke(accountParticipant: AccountParticipant?) {
        Logger.d("Updating matching member")
    }
}
