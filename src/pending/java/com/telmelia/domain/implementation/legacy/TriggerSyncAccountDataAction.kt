package com.telmelia.domain.implementation.legacy

import com.telmelia.feature.sync.SyncWorkScheduler

internal class TriggerSyncAccountDataAction(
    val syncController: SyncWorkScheduler
) {

    /**
     * Errors from the scheduler reach the caller, because nothing is caught here.
     */
    suspend operator fun invoke() {
        syncController.syncAllAccountData()
    }
}
