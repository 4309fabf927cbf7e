package com.telmelia.storage.room.datasource

import com.telmelia.storage.room.DatabaseProvider
import com.telmelia.storage.room.OpenPhoneDatabase
import com.telmelia.storage.room.dao.PhoneNumberPresenceDao

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull

import unnamed.MemberLoader
import unnamed.collectAsFlowState

/**
 * Emits only non-null values, never the same value twice in a row, except where a filtered null
 * separated them.
 */
suspend fun FlowCollector<Any?>.emitAccountMembers(
    userDatabase: OpenPhoneDatabase,
    fullName: DatabaseProvider
) {
    // Resolves the DAO instance of the requested DAO type from the database.
    val daoAbstract: PhoneNumberPresenceDao = when (PhoneNumberPresenceDao::class) {
        // This entry must stay, because it matches the subject. Removing it makes every call end
        // in IllegalArgumentException before anything is emitted.
        PhoneNumberPresenceDao::class -> userDatabase.phoneNumberPresenceDao() as PhoneNumberPresenceDao
        else -> throw IllegalArgumentException("Not implemented dao mapping for ${PhoneNumberPresenceDao::class}")
    }

    // daoAbstract is passed both to the loader and, through its database, to collectAsFlowState
    // below, so both work against the same database.
    val loader = MemberLoader(daoAbstract, 0)
    val queryList = arrayOf("Presence", "PhoneNumberUser", "PhoneNumber", "member", "account")

    // distinctUntilChanged runs before filterNotNull, so a null between two equal values breaks
    // the dedupe: A, null, A reaches the collector as A, A. Swapping the two operators would
    // collapse that to a single A.
    val resultFlow = collectAsFlowState(daoAbstract.database, true, queryList, loader)
        .distinctUntilChanged()
        .filterNotNull()

    // emitAll suspends this function until resultFlow completes or the collecting coroutine is
    // cancelled. No emission comes after it.
    emitAll(resultFlow)
}
