package com.telmelia.thirdparty

import com.telmelia.models.account.Account
import di.FlowBuilders
import kotlinx.coroutines.flow.flowOf
import k10.CommunicationDaos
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
    FlowBuilders.emitAll(
        it,
        if (identify) {
            CommunicationDaos.observe(accountSource)
        } else {
            flowOf(null)
        },
    )
}
