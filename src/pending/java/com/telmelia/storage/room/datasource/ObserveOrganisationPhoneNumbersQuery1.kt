package com.telmelia.storage.room.datasource

import com.telmelia.storage.room.DatabaseProvider
import com.telmelia.storage.room.OpenPhoneDatabase
import com.telmelia.storage.room.dao.PhoneNumberDao

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll

import unnamed.MappedFlow3

class ObserveOrganisationPhoneNumbersQuery1(
    val databaseProvider: DatabaseProvider,
) {

    /**
     * Suspends until the source flow completes or the caller is cancelled. Every mapped value is
     * forwarded to collector in order.
     */
    suspend operator fun invoke(
        collector: FlowCollector<Any?>,
        database: OpenPhoneDatabase
    ) {
        // The explicit type drives the reified lookup below. Without it DaoType cannot be inferred
        // and the call does not compile.
        val dao: PhoneNumberDao = database.dao()
        // Re-emits whenever PhoneNumber, PhoneNumberUser or PhoneNumberUnreadCount change
        val flow = dao.observePhoneNumbers().distinctUntilChanged()
        // Consecutive equal query results are dropped before mapping, so the mapper runs once per
        // actual change.
        collector.emitAll(MappedFlow3(flow, 17))
    }

    /**
     * Resolves a DAO by its exact reified class. The match uses KClass equality, so a subtype or
     * interface of a listed DAO falls through to else. A type with no branch still compiles but
     * throws IllegalArgumentException at runtime, so every new DAO accessor needs its own branch
     * here.
     */
    private inline fun <reified DaoType : Any> OpenPhoneDatabase.dao(): DaoType = when (DaoType::class) {
        else -> throw IllegalArgumentException("Not implemented dao mapping for ${DaoType::class}")
    }
}
