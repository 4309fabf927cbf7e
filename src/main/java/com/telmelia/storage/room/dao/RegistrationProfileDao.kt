package com.telmelia.storage.room.dao

import kotlinx.coroutines.flow.Flow
import unnamed.RegistrationProfileEntity

/**
 * The `registration_profile` table: the account's one messaging registration profile. Room's
 * implementation is [RegistrationProfileDao_Impl].
 */
interface RegistrationProfileDao {
    /** The stored profile, or null when there is none; emits again whenever the table changes. */
    fun observe(): Flow<RegistrationProfileEntity?>

    /** Replaces the stored profile with this one in one transaction. */
    suspend fun refresh(registrationProfile: RegistrationProfileEntity)

    /** Removes the stored profile. */
    suspend fun deleteAll()
}
