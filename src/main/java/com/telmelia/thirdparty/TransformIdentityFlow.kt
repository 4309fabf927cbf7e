package com.telmelia.thirdparty

import com.telmelia.data.Account
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.FlowCollector

/**
 * Follows the current account while [identify] is true, otherwise emits null.
 */
internal suspend fun ThirdPartyToolsIdentifierManager.transformIdentityFlow(
    it: FlowCollector<Account?>,
    identify: Boolean,
) {
    // emitAll forwards every account update for as long as the account flow emits, or a single
    // null when identify is false.
    it.emitAll(
        if (identify) {
            accountSource
        } else {
            flowOf(null)
        },
    )
}
