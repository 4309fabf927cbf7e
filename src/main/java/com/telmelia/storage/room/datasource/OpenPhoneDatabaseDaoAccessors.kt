package com.telmelia.storage.room.datasource

import com.telmelia.storage.room.OpenPhoneDatabase
import com.telmelia.storage.room.dao.BlockedNumberDao
import com.telmelia.storage.room.dao.CallFiltersDao
import com.telmelia.storage.room.dao.ConversationFiltersDao
import com.telmelia.storage.room.dao.PhoneNumberDao_Impl
import com.telmelia.storage.room.dao.RegistrationProfileDao
import com.telmelia.storage.room.dao.ScheduledMessageDao
import com.telmelia.storage.room.dao.SyncDao
import com.telmelia.storage.room.dao.TemplateDao
import com.telmelia.storage.room.dao.TollFreeNumberRegistrationDao
import com.telmelia.storage.room.dao.TransactionProcessorDao

// Accessors the DAO lookups call by these names; each returns the database's DAO of the class its
// lookup branch names.

internal fun OpenPhoneDatabase.C(): BlockedNumberDao = blockedNumberDao()

internal fun OpenPhoneDatabase.E(): CallFiltersDao = callFiltersDao()

internal fun OpenPhoneDatabase.L(): ConversationFiltersDao = conversationFiltersDao()

// The database builds its phone number DAO as PhoneNumberDao_Impl.
internal fun OpenPhoneDatabase.phoneNumberDaoImpl(): PhoneNumberDao_Impl =
    phoneNumberDao() as PhoneNumberDao_Impl

internal fun OpenPhoneDatabase.Q(): PhoneNumberDao_Impl = phoneNumberDaoImpl()

internal fun OpenPhoneDatabase.U(): RegistrationProfileDao = registrationProfileDao()

internal fun OpenPhoneDatabase.V(): ScheduledMessageDao = scheduledMessageDao()

internal fun OpenPhoneDatabase.b0(): TemplateDao = templateDao()

internal fun OpenPhoneDatabase.c0(): TollFreeNumberRegistrationDao = tollFreeNumberRegistrationDao()

internal fun OpenPhoneDatabase.d0(): TransactionProcessorDao = transactionProcessorDao()

// The standard sync rows (standard_sync_data) are read and written through SyncDao.
internal fun OpenPhoneDatabase.standardSyncDao(): SyncDao = syncDao()
