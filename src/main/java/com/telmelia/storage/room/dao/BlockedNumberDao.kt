package com.telmelia.storage.room.dao

import kotlinx.coroutines.flow.Flow
import unnamed.BlockedNumberEntity

/**
 * The `BlockedNumber` table: the numbers the account has blocked. Room's implementation is
 * [BlockedNumberDao_Impl].
 */
interface BlockedNumberDao {
    /** Every blocked number, oldest first by createdAt; emits again whenever the table changes. */
    fun observeBlocklist(): Flow<List<BlockedNumberEntity>>

    /** Stores one blocked number, replacing a row with the same id. */
    suspend fun insert(entity: BlockedNumberEntity)

    /** Removes the rows for this phone number. */
    suspend fun deleteByPhoneNumber(phoneNumber: String)

    /** Replaces the whole blocklist with these entries in one transaction. */
    suspend fun setBlocklist(entities: List<BlockedNumberEntity>)
}
