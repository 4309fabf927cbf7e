/*
 * Suspending use case whose invocation only writes a debug log line.
 */
package com.telmelia.domain.implementation.usecase

import com.telmelia.common.logger.Logger
import contacts.Contact

class MatchingContactUpdate {
    suspend operator fun invoke(contact: Contact?) {
        Logger.d("Updating matching contact")
    }
}
