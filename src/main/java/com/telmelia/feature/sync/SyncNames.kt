package com.telmelia.feature.sync

/** Syncs a conversation or the activity list with the server when a push arrives. */
typealias SyncManager = SyncRemoteManager
