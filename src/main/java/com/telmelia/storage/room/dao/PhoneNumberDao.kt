package com.telmelia.storage.room.dao

import kotlinx.coroutines.flow.Flow
import unnamed.PhoneNumberEntity
import unnamed.PhoneNumberUnreadCountEntity
import unnamed.PhoneNumberUserEntity
import unnamed.PhoneNumberWithUsersEntity

/**
 * The `PhoneNumber` table: the workspace's phone numbers. Room's implementation is
 * [PhoneNumberDao_Impl].
 */
interface PhoneNumberDao {
    /** Every stored phone number. */
    fun observeAll(): Flow<List<PhoneNumberEntity>>

    /**
     * Every stored phone number (the workspace's), each with the users who share it; re-run when
     * PhoneNumber, PhoneNumberUser or PhoneNumberUnreadCount change.
     */
    fun observePhoneNumbers(): Flow<List<PhoneNumberWithUsersEntity>>

    /** The phone number with this id, or null; a null id matches none. */
    fun observeById(id: String?): Flow<PhoneNumberEntity?>

    /** The first phone number stored with this number, or null. */
    fun observeByPhoneNumber(number: String?): Flow<PhoneNumberEntity?>

    /** Whether a phone number with this id is stored. */
    fun observeExists(id: String?): Flow<Boolean>

    /** Stores the phone number, replacing the row with its id. */
    suspend fun insertOrUpdatePhoneNumber(phoneNumber: PhoneNumberEntity)

    /** Stores the phone numbers, replacing the rows with their ids. */
    suspend fun insertOrUpdatePhoneNumbers(phoneNumbers: List<PhoneNumberEntity>)

    /**
     * Stores the phone number with the users who share it, in one transaction; users no longer
     * among them lose it.
     */
    suspend fun insertOrUpdatePhoneNumberWithUsers(phoneNumber: PhoneNumberEntity, users: List<PhoneNumberUserEntity>)

    /** The users who share the phone number. */
    fun observeUsers(phoneNumberId: String): Flow<List<PhoneNumberUserEntity>>

    /** The phone numbers the signed-in account is a user of (the `UserPhoneNumber` view). */
    fun observeUserPhoneNumbers(): Flow<List<PhoneNumberEntity>>

    /** Rewrites the row with the phone number's id; returns how many rows changed (0 or 1). */
    suspend fun updatePhoneNumber(phoneNumber: PhoneNumberEntity): Int

    /** Phone numbers whose name contains [name] or whose number is [number], each with its users. */
    fun searchPhoneNumbersByNameOrNumber(name: String, number: String): Flow<List<PhoneNumberWithUsersEntity>>

    /** Removes the phone numbers with these ids. */
    suspend fun deleteByIds(ids: List<String>)

    /** Stores each phone number's unread conversation count, replacing the row of its phone number. */
    suspend fun upsertUnreadCounts(counts: List<PhoneNumberUnreadCountEntity>)
}
