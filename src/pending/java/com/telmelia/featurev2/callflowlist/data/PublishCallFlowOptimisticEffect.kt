/*
 * Writes an optimistic enabled state into the local store: the previously live flow becomes
 * disabled and the published flow becomes enabled.
 */
package com.telmelia.featurev2.callflowlist.data

import unnamed.CallFlowEnabledState
import unnamed.CallFlowQuery
import unnamed.CallParams
import unnamed.ContactsRepository

internal suspend fun PublishCallFlowOptimisticEffect(localStore: ContactsRepository, input: CallParams): Unit = with(localStore) {
    var previousCallFlowId = input.previousLiveCallFlowId

    // When the previous live id equals the id being published, skipping it avoids disabling a flow
    // right before it is enabled.
    if (previousCallFlowId != null && previousCallFlowId == input.callFlowId) {
        previousCallFlowId = null
    }

    previousCallFlowId?.let {
        query(
            key = it,
            query = CallFlowQuery(),
            update = CallFlowEnabledState(
                id = it,
                null,
                enabled = false,
            )
        )
    }

    // Written after the disable, so the published flow always ends up enabled.
    query(
        key = input.callFlowId,
        query = CallFlowQuery(),
        update = CallFlowEnabledState(
            id = input.callFlowId,
            null,
            enabled = true,
        )
    )
}
