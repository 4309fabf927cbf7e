package com.telmelia.storage.room.datasource

import com.telmelia.storage.room.DatabaseProvider
import com.telmelia.storage.room.OpenPhoneDatabase
import com.telmelia.storage.room.dao.MemberDao
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import unnamed.MappedFlow
import unnamed.QueryCallable
import unnamed.RoomFlows
import unnamed.RoomCacheHolder
import unnamed.RoomDatabaseHolder
import androidx.room.CoroutinesRoom
import unnamed.ScheduleDao
import unnamed.SettingsDao
import unnamed.StorageHolder
import com.telmelia.storage.room.dao.SyncDao
import unnamed.UserDao
import unnamed.ViewModelHolder

// Resolves the member DAO by its class, then emits the mapped member query flow.
internal suspend fun FlowCollector<Any?>.observeMembersByPhoneNumberObserveQuery1(
    database: OpenPhoneDatabase,
    dbWrapper: DatabaseProvider,
    phoneNumber: String
) {
    val daoClass: KClass<*> = MemberDao::class
    // The class is mapped to the matching accessor on the database, and a class with no entry
    // fails with IllegalStateException through error().
    val dao: MemberDao = when (daoClass) {
        // Since daoClass is fixed to MemberDao::class, this branch is the one taken, and it needs
        // no cast.
        MemberDao::class -> database.memberDao()
        else -> error("Not implemented dao mapping for ${MemberDao::class}")
    }
    // The query is rerun whenever any of these five tables changes, so the list must name every
    // table the query reads, or changes to the missing ones would never reach collectors.
    val flow = CoroutinesRoom.createFlow(
        dao.database,
        true,
        arrayOf(
            "Presence",
            "PhoneNumberUser",
            "PhoneNumber",
            "member",
            "member_phone_number"
        ),
        QueryCallable(phoneNumber, dao, 4)
    )
        .distinctUntilChanged()
    // Duplicate results are dropped before MappedFlow is applied, so equality is checked on the
    // raw query results. emitAll suspends this collector for as long as the upstream flow keeps
    // running.
    emitAll(MappedFlow(flow, 14))
}
