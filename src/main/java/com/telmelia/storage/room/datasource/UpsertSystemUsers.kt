/*
 * Writes system users fetched as API entities into local Room storage. It waits for the first
 * database value emitted by roomDatabase's state flow, picks the DAO by comparing SystemUserDao's
 * class against a fixed table of DAO classes, converts each API user field by field into an
 * entity, and hands the whole list to that DAO's insert.
 */
package com.telmelia.storage.room.datasource

import com.telmelia.storage.room.OpenPhoneDatabase
import com.telmelia.storage.room.dao.BlockedNumberDao
import com.telmelia.storage.room.dao.CallFiltersDao
import com.telmelia.storage.room.dao.ConversationFiltersDao
import com.telmelia.storage.room.dao.PhoneNumberDao_Impl
import com.telmelia.storage.room.dao.RegistrationProfileDao
import com.telmelia.storage.room.dao.ScheduledMessageDao
import com.telmelia.storage.room.dao.TemplateDao
import com.telmelia.storage.room.dao.TollFreeNumberRegistrationDao
import com.telmelia.storage.room.dao.TransactionProcessorDao
import kotlinx.coroutines.flow.first
import com.telmelia.storage.room.dao.ActivityCommentsDao
import com.telmelia.storage.room.dao.ConversationDao
import unnamed.SystemUserApiEntity
import com.telmelia.storage.room.dao.SystemUserDao
import unnamed.SystemUserEntity

/**
 * Maps the given users to [SystemUserEntity] rows and upserts them in one transaction
 * through the [SystemUserDao] of the current database.
 */
internal suspend fun AccountLocalDataSourceImpl.upsertSystemUsers(
    scope: DbScope,
    users: List<SystemUserApiEntity>,
) {
    // first() suspends until the state flow emits, then uses that single database value and stops
    // collecting.
    val db: OpenPhoneDatabase = roomDatabase.observeState().first()
    // Branches are tested in order and the first class equal to SystemUserDao::class wins; its DAO
    // is cast to SystemUserDao, and a class matching no branch throws IllegalArgumentException.
    val dao = when (SystemUserDao::class) {
        ActivityCommentsDao::class -> db.activityCommentsDao() as SystemUserDao
        BlockedNumberDao::class -> db.blockedNumberDao() as SystemUserDao
        CallFiltersDao::class -> db.callFiltersDao() as SystemUserDao
        ConversationDao::class -> db.conversationDao() as SystemUserDao
        ConversationFiltersDao::class -> db.conversationFiltersDao() as SystemUserDao
        PhoneNumberDao_Impl::class -> db.phoneNumberDaoImpl() as SystemUserDao
        RegistrationProfileDao::class -> db.registrationProfileDao() as SystemUserDao
        ScheduledMessageDao::class -> db.scheduledMessageDao() as SystemUserDao
        TemplateDao::class -> db.templateDao() as SystemUserDao
        TollFreeNumberRegistrationDao::class -> db.tollFreeNumberRegistrationDao() as SystemUserDao
        TransactionProcessorDao::class -> db.transactionProcessorDao() as SystemUserDao
        SystemUserDao::class -> db.systemUserDao()
        else -> throw IllegalArgumentException("Not implemented dao mapping for " + SystemUserDao::class)
    }
    // Order and size are kept, so an empty users list still reaches insert, as an empty list.
    val entities = users.map {
        SystemUserEntity(it.id, it.orgId, it.name, it.shortName, it.initials, it.pictureUrl, it.type)
    }
    // The write runs through the chosen dao, on the database it belongs to.
    dao.insert(entities)
}
