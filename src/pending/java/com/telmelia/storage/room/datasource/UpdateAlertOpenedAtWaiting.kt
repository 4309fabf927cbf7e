package com.telmelia.storage.room.datasource

/*
 * UpdateAlertOpenedAt lines that wait: branches of the DAO lookup in updateAlertOpenedAt (they
 * stand in its `when`, among the branches the build has, in this order). The subject of that
 * `when` is one DAO class, so none of these branches is the one taken; each names a DAO class
 * and a database accessor.
 *
 * Classes that stand nowhere: RooKDatabase_Impl, RelationBatchLoader, ScheduleDao,
 * ActivityTagMapper, ContactGroupDao, ActivityAuthorDao, AlertP, EntityDao, RecordDao.
 * Classes in src/pending (each with its own list line) that the database builds no DAO for:
 * RoomCacheHolder2, ViewModelHolder, BatchRelationLoader, RoomDatabaseHolder2, DatabaseHolder2,
 * RoomStoreHolder, DatabaseHolder4, PhoneNumberPresenceDao, DatabaseCache, PendingCacheHolder,
 * RelationLoader, ContactDataLoader, RoomDatabaseHolder, StorageHolder, DatabaseHolder3,
 * ActivityCommentLoader.
 * Database accessors that stand nowhere: rooKDatabaseImpl(), relationBatchLoader(),
 * roomCacheHolder2(), scheduleDao(), activityTagMapper(), contactGroupDao(), viewModelHolder(),
 * batchRelationLoader(), roomDatabaseHolder2(), databaseHolder2(), roomStoreHolder(),
 * activityAuthorDao(), databaseHolder4(), phoneNumberPresenceDao(), databaseCache(),
 * pendingCacheHolder(), relationLoader(), alertP(), contactDataLoader(), roomDatabaseHolder(),
 * storageHolder(), databaseHolder3(), activityCommentLoader(), entityDao(), recordDao().
 */

import unnamed.RooKDatabase_Impl
import unnamed.RelationBatchLoader
import unnamed.RoomCacheHolder2
import unnamed.ScheduleDao
import unnamed.ActivityTagMapper
import unnamed.ContactGroupDao
import unnamed.ViewModelHolder
import com.telmelia.storage.room.dao.BatchRelationLoader
import unnamed.RoomDatabaseHolder2
import unnamed.DatabaseHolder2
import unnamed.RoomStoreHolder
import unnamed.ActivityAuthorDao
import unnamed.DatabaseHolder4
import com.telmelia.storage.room.dao.PhoneNumberPresenceDao
import unnamed.DatabaseCache
import unnamed.PendingCacheHolder
import com.telmelia.storage.room.dao.RelationLoader
import unnamed.AlertP
import unnamed.ContactDataLoader
import unnamed.RoomDatabaseHolder
import unnamed.StorageHolder
import unnamed.DatabaseHolder3
import unnamed.ActivityCommentLoader
import com.telmelia.storage.room.dao.EntityDao
import com.telmelia.storage.room.dao.RecordDao

    RooKDatabase_Impl::class -> db.rooKDatabaseImpl()
    RelationBatchLoader::class -> db.relationBatchLoader()
    RoomCacheHolder2::class -> db.roomCacheHolder2()
    ScheduleDao::class -> db.scheduleDao()
    ActivityTagMapper::class -> db.activityTagMapper()
    ContactGroupDao::class -> db.contactGroupDao()
    ViewModelHolder::class -> db.viewModelHolder()
    BatchRelationLoader::class -> db.batchRelationLoader()
    RoomDatabaseHolder2::class -> db.roomDatabaseHolder2()
    DatabaseHolder2::class -> db.databaseHolder2()
    RoomStoreHolder::class -> db.roomStoreHolder()
    ActivityAuthorDao::class -> db.activityAuthorDao()
    DatabaseHolder4::class -> db.databaseHolder4()
    PhoneNumberPresenceDao::class -> db.phoneNumberPresenceDao()
    DatabaseCache::class -> db.databaseCache()
    PendingCacheHolder::class -> db.pendingCacheHolder()
    RelationLoader::class -> db.relationLoader()
    AlertP::class -> db.alertP()
    ContactDataLoader::class -> db.contactDataLoader()
    RoomDatabaseHolder::class -> db.roomDatabaseHolder()
    StorageHolder::class -> db.storageHolder()
    DatabaseHolder3::class -> db.databaseHolder3()
    ActivityCommentLoader::class -> db.activityCommentLoader()
    EntityDao::class -> db.entityDao()
    RecordDao::class -> db.recordDao()
