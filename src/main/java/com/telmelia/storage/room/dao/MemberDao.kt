package com.telmelia.storage.room.dao

import kotlinx.coroutines.flow.Flow
import unnamed.MemberEntity
import unnamed.MemberPhoneNumberEntity
import unnamed.MemberWithPresenceEntity

/**
 * The `Member` table and its `member_phone_number` rows: the members of the organisation, each
 * read back with its phone numbers and its `Presence` row. Room's implementation is
 * [MemberDao_Impl]. Every observe method emits again whenever one of the tables it reads changes.
 */
interface MemberDao {
    /** Every member, in table order. */
    fun observeMembers(): Flow<List<MemberWithPresenceEntity>>

    /** The member with this id, or null. */
    fun observeMemberWithPresence(id: String): Flow<MemberWithPresenceEntity?>

    /** The member whose direct number is [directNumber], or null. */
    fun observeMemberByDirectNumber(directNumber: String): Flow<MemberWithPresenceEntity?>

    /** The members that have [phoneNumber] among their numbers. */
    fun observeMembersByPhoneNumber(phoneNumber: String): Flow<List<MemberWithPresenceEntity>>

    /** Members whose full name contains [name] (trimmed), by name, case-insensitively. */
    fun observeMembersByName(name: String): Flow<List<MemberWithPresenceEntity>>

    /**
     * Members whose full name contains [query], or one of whose numbers contains [query] with
     * brackets, dashes and spaces taken out; by full name, case-insensitively.
     */
    fun observeMembersByNameOrPhoneNumber(query: String): Flow<List<MemberWithPresenceEntity>>

    /**
     * Members other than [userId] with whom no direct conversation holds an activity yet, by
     * name and then id.
     */
    fun observeMembersWithoutConversations(userId: String): Flow<List<MemberWithPresenceEntity>>

    /** How many members belong to the organisation [orgId]. */
    fun observeMembersCount(orgId: String): Flow<Int>

    /** The member row of the signed-in account, or null before the account is stored. */
    fun observeAccountMember(): Flow<MemberEntity?>

    /** Stores the members and their numbers in one transaction, replacing rows with the same key. */
    suspend fun insert(members: List<MemberEntity>, phoneNumbers: List<MemberPhoneNumberEntity>)

    /** Replaces every member and every member number with these, in one transaction. */
    suspend fun replaceAll(members: List<MemberEntity>, phoneNumbers: List<MemberPhoneNumberEntity>)

    /** Removes the member with this id and its numbers. */
    suspend fun deleteById(id: String)
}
