/*
 * Runs one suspending call that asks the sync manager to sync all account data, passing through
 * any exception it throws.
 */
package com.telmelia.domain.implementation.legacy

import com.telmelia.feature.sync.SyncRemoteManager

internal class TriggerSyncAccountDataAction(
    val syncController: SyncRemoteManager
) {

    suspend operator fun invoke() {
        syncController.syncAllAccountData()
    }
}
