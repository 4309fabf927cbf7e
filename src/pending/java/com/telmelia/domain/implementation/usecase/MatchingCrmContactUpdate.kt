/*
 * Suspending use case whose invocation only writes a debug log line.
 */
package com.telmelia.domain.implementation.usecase

import com.telmelia.common.logger.Logger
import crm.CrmContactRecord

class MatchingCrmContactUpdate {
    suspend operator fun invoke(contact: CrmContactRecord?) {
        Logger.d("Updating matching person")
    }
}
