package com.telmelia.feature.sync

/** The scheduler of the remote sync workers, as the settings' sync-all action calls it. */
typealias SyncWorkScheduler = SyncRemoteManager
