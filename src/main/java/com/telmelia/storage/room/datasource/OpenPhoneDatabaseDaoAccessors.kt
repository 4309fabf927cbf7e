package com.telmelia.storage.room.datasource

import com.telmelia.storage.room.OpenPhoneDatabase
import com.telmelia.storage.room.dao.PhoneNumberDao_Impl
import com.telmelia.storage.room.dao.SyncDao

// The database builds its phone number DAO as PhoneNumberDao_Impl.
internal fun OpenPhoneDatabase.phoneNumberDaoImpl(): PhoneNumberDao_Impl =
    phoneNumberDao() as PhoneNumberDao_Impl

// The standard sync rows (standard_sync_data) are read and written through SyncDao.
internal fun OpenPhoneDatabase.standardSyncDao(): SyncDao = syncDao()
