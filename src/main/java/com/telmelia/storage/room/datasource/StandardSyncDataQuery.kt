/*
 * Loads one stored sync record, looked up by query name, and turns it into a
 * StandardSyncDataApiEntity. The invoke operator takes the current database from the owner, picks
 * a DAO, reads the first emission of that DAO's record for queryName, and then copies id and
 * pageToken and parses since into an instant. A missing record gives null.
 */
package com.telmelia.storage.room.datasource

import com.telmelia.storage.room.OpenPhoneDatabase
import com.telmelia.storage.room.dao.AttachmentDao
import com.telmelia.storage.room.dao.ConversationFiltersDao
import com.telmelia.storage.room.dao.RegistrationProfileDao
import com.telmelia.storage.room.dao.ScheduledMessageDao
import com.telmelia.storage.room.dao.TemplateDao

import kotlinx.coroutines.flow.first

import com.telmelia.storage.room.dao.ActivityCommentsDao
import com.telmelia.storage.room.dao.BlockedNumberDao
import com.telmelia.storage.room.dao.CallDao
import com.telmelia.storage.room.dao.CallFiltersDao
import com.telmelia.storage.room.datasource.DbScope
import unnamed.InstantFormatter
import com.telmelia.storage.room.dao.PhoneNumberDao
import com.telmelia.storage.room.dao.SyncDao as StandardSyncDao
import com.telmelia.storage.room.dao.TollFreeNumberRegistrationDao
import com.telmelia.storage.room.dao.TransactionProcessorDao
import unnamed.StandardSyncDataApiEntity

class StandardSyncDataQuery(
    private val owner: SyncLocalDataSourceImpl,
    private val queryName: String,
) {
    /**
     * Being a member extension, this can only be called with both a StandardSyncDataQuery and a
     * DbScope in scope, as in query() inside a DbScope block; the body itself never reads the
     * DbScope receiver.
     */
    suspend operator fun DbScope.invoke(): StandardSyncDataApiEntity? {
        // first() suspends until the state emits and uses that one database value, so later
        // database changes are not seen by this call.
        val database: OpenPhoneDatabase = owner.database.observeState().first()

        // Picks the DAO whose class matches the requested one
        val dao = when (StandardSyncDao::class) {
            ActivityCommentsDao::class -> database.activityCommentsDao() as StandardSyncDao
            BlockedNumberDao::class -> database.blockedNumberDao() as StandardSyncDao
            CallDao::class -> database.callDao() as StandardSyncDao
            TollFreeNumberRegistrationDao::class -> database.tollFreeNumberRegistrationDao() as StandardSyncDao
            AttachmentDao::class -> database.attachmentDao() as StandardSyncDao
            CallFiltersDao::class -> database.callFiltersDao() as StandardSyncDao
            ConversationFiltersDao::class -> database.conversationFiltersDao() as StandardSyncDao
            PhoneNumberDao::class -> database.phoneNumberDao() as StandardSyncDao
            RegistrationProfileDao::class -> database.registrationProfileDao() as StandardSyncDao
            ScheduledMessageDao::class -> database.scheduledMessageDao() as StandardSyncDao
            StandardSyncDao::class -> database.standardSyncDao() as StandardSyncDao
            TemplateDao::class -> database.templateDao() as StandardSyncDao
            TransactionProcessorDao::class -> database.transactionProcessorDao() as StandardSyncDao
            else -> throw IllegalArgumentException(
                "Not implemented dao mapping for ${StandardSyncDao::class}"
            )
        }

        // Only the first emitted value is read, and if the DAO has no record for queryName the
        // whole call returns null.
        return dao.observeStandardSyncData(queryName).first()?.let { result ->
            val id = result.id
            val sinceStr = result.since
            // A null since stays null and is not parsed; otherwise the string goes to
            // InstantFormatter.parse, and any failure there propagates to the caller.
            val instant = sinceStr?.let { dateInMillis ->
                InstantFormatter.parse(dateInMillis)
            }
            val pageToken = result.pageToken
            StandardSyncDataApiEntity(
                id = id,
                pageToken = pageToken,
                since = instant
            )
        }
    }
}
