package com.telmelia.storage.room.dao

import kotlinx.coroutines.flow.Flow
import unnamed.AlertEntity

/**
 * The `Alert` table: the user's notifications inbox (mentions, missed calls, tasks...). Room's
 * implementation is [AlertDao_Impl].
 */
interface AlertDao {
    /**
     * One page of the alerts of the given [types] that are not deleted, newest first: [limit]
     * alerts after skipping [offset].
     */
    fun observeFilteredAlerts(types: List<String>, limit: Int, offset: Int): Flow<List<AlertEntity>>

    /** [observeFilteredAlerts] over alerts of every type. */
    fun observeAlertsPage(limit: Int, offset: Int): Flow<List<AlertEntity>>

    /** The alerts with these ids. */
    fun observeAlerts(ids: List<String>): Flow<List<AlertEntity>>

    /** The alerts not read yet. */
    fun observeUnreadAlerts(): Flow<List<AlertEntity>>

    /** Stores alerts, replacing rows with the same id. */
    suspend fun insert(alerts: List<AlertEntity>)

    suspend fun updateReadAt(ids: List<String>, readAt: String?)

    suspend fun updateOpenedAt(ids: List<String>, openedAt: String?)

    /** Marks the alerts deleted; they leave every filtered page. */
    suspend fun updateDeletedAt(ids: List<String>, deletedAt: String?)
}
