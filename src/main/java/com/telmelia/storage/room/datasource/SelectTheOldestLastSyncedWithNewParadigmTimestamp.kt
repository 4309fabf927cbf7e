package com.telmelia.storage.room.datasource

import com.telmelia.storage.room.OpenPhoneDatabase
import kotlinx.coroutines.flow.first
import kotlin.time.Instant
import com.telmelia.storage.room.dao.ContactDao
import unnamed.ServiceContext

/**
 * Returns null whenever the DAO yields no timestamp.
 */
suspend fun ContactLocalDataSourceImpl.selectTheOldestLastSyncedWithNewParadigmTimestamp(context: ServiceContext): Instant? =
    measureDbQuery("ContactLocalDataSource_selectTheOldestLastSyncedWithNewParadigmTimestamp", context) {
        // Suspends until the database flow emits, then uses only that first instance.
        val openPhoneDatabase: OpenPhoneDatabase = database.observeState().first()
        val contactDao = openPhoneDatabase.contactDao() as ContactDao
        // The timestamp is stored as epoch seconds
        contactDao.selectTheOldestLastSyncedWithNewParadigmTimestamp()?.let { Instant.fromEpochSeconds(it) }
    }
