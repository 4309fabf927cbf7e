package com.telmelia.storage.room.datasource

import com.telmelia.storage.room.DatabaseProvider
import com.telmelia.storage.room.OpenPhoneDatabase
import com.telmelia.storage.room.dao.PhoneNumberDao
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import unnamed.DatabaseHolder2
import unnamed.DispatchingLambda6
import unnamed.MappedFlow3
import unnamed.RoomCacheHolder2
import unnamed.createQueryFlow

// Body of the observeQuery block inlined into AccountLocalDataSourceImpl.searchPhoneNumbersByNameOrNumber.
internal suspend fun FlowCollector<Any?>.searchPhoneNumbersObserveQuery(
    storage: DatabaseProvider,
    database: OpenPhoneDatabase,
    searchQuery: String,
    searchQuery0: String
) {
    // Passed to DispatchingLambda6 as its first two arguments in this order; swapping them swaps
    // which value each argument receives.
    var searchQuery1 = searchQuery
    var searchQuery2 = searchQuery0
    // Fixed to PhoneNumberDao, so of the chain below only the PhoneNumberDao branch can match and
    // the cast there is to its own type.
    val clazz: KClass<*> = PhoneNumberDao::class
    // Checks run in order and the first class that matches wins; every branch casts its DAO to
    // PhoneNumberDao, so a branch taken for another class would fail at that cast.
    val dao: PhoneNumberDao =
                if (clazz == PhoneNumberDao::class) {
                    database.phoneNumberDao() as PhoneNumberDao
                }
                    if (clazz == RoomCacheHolder2::class) {
                        database.roomCacheHolder2() as PhoneNumberDao
                    } else if (clazz == DatabaseHolder2::class) {
                        database.databaseHolder2() as PhoneNumberDao
                    } else {
                        // Reached only for a class with no branch above; the message names
                        // PhoneNumberDao, not the looked-up class, so a new DAO type needs its own
                        // branch before this else.
                        throw IllegalArgumentException(
                            "Not implemented dao mapping for " + PhoneNumberDao::class
                        )
                    }
    // The table names are the set the query flow is tied to; if the query comes to read another
    // table, list it here too, or changes to that table may not produce a new result.
    val flow = createQueryFlow(
        dao.db,
        true,
        arrayOf(
            "PhoneNumberUser",
            "PhoneNumberUnreadCount",
            "PhoneNumber"
        ),
        DispatchingLambda6(
            searchQuery1,
            searchQuery2,
            dao,
            22
        )
    )
    // distinctUntilChanged drops a result equal to the one just emitted, so a table change that
    // leaves the search result the same emits nothing new downstream.
    val flow2 = MappedFlow3(
        flow.distinctUntilChanged(),
        26
    )
    // emitAll keeps collecting until the upstream flow ends or the collector is cancelled, so this
    // call does not return while the search is being observed.
    emitAll(flow2)
}
