package com.telmelia.storage.room.dao

import kotlinx.coroutines.flow.Flow
import unnamed.TollFreeNumberRegistrationEntity

/**
 * The `toll_free_number_registration` table: the toll-free registration state of the account's
 * numbers. Room's implementation is [TollFreeNumberRegistrationDao_Impl].
 */
interface TollFreeNumberRegistrationDao {
    /** The registration with this id, or null; emits again whenever the table changes. */
    fun observeById(id: String): Flow<TollFreeNumberRegistrationEntity?>

    /** Replaces every stored registration with these in one transaction. */
    suspend fun refresh(registrations: List<TollFreeNumberRegistrationEntity>)
}
