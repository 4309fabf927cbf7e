package com.telmelia.storage.room.dao

import kotlinx.coroutines.flow.Flow
import unnamed.StandardSyncEntity
import unnamed.SyncEntity

/**
 * The `sync` and `standard_sync` tables: the progress of each incremental sync, keyed by the id
 * of what is synced. Room's implementation is [SyncDao_Impl].
 */
interface SyncDao {
    /** The progress stored for [id], or null before that sync first stored a page. */
    fun observeSyncData(id: String): Flow<SyncEntity?>

    /** Stores the progress of one sync, replacing what was stored under the same id. */
    suspend fun insertSyncData(entity: SyncEntity)

    suspend fun deleteSyncData(id: String)

    /** Forgets the progress of every contact sync (ids starting with CN). */
    suspend fun deleteContactsSyncData()

    /**
     * Forgets the conversation sync of every phone number the user can no longer reach, that is
     * every PHONE_CONVERSATIONS_ id whose number is not in UserPhoneNumber.
     */
    suspend fun deleteNotAccessiblePhoneConversations()

    /** The paging state of the standard sync [id], or null before it first stored a page. */
    fun observeStandardSyncData(id: String): Flow<StandardSyncEntity?>

    /** Stores the paging state of one standard sync, replacing the one stored under its id. */
    suspend fun upsertStandardSyncData(entity: StandardSyncEntity)
}
