package com.telmelia.storage.room.datasource

/** The stored sync bookmarks ([SyncLocalDataSourceImpl]). */
typealias SyncLocalDataSource = SyncLocalDataSourceImpl
