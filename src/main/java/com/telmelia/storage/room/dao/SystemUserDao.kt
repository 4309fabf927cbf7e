package com.telmelia.storage.room.dao

import kotlinx.coroutines.flow.Flow
import unnamed.SystemUserEntity

/**
 * The `system_user` table: the non-human senders of a workspace (integrations, the AI agent).
 * Room's implementation is [SystemUserDao_Impl].
 */
interface SystemUserDao {
    /** The system user with this id, or null. */
    fun observeSystemUser(id: String): Flow<SystemUserEntity?>

    /** Stores system users, replacing rows with the same id. */
    suspend fun insert(systemUsers: List<SystemUserEntity>)
}
