package com.telmelia.storage.room.dao

import kotlinx.coroutines.flow.Flow
import unnamed.CapabilityEntity

/**
 * The `capability` table: what the workspace's plan includes, one row per capability type. Room's
 * implementation is [CapabilityDao_Impl].
 */
interface CapabilityDao {
    /** The capability of this type, or null while the plan does not list it. */
    fun observeCapability(type: String): Flow<CapabilityEntity?>

    /** Stores the capabilities, replacing rows of the same type. */
    suspend fun insertCapabilities(capabilities: List<CapabilityEntity>)
}
