package com.telmelia.storage.room.datasource

import kotlinx.coroutines.flow.first
import unnamed.AccountDao
import unnamed.VoicemailEntity
import unnamed.toDomainModel

/**
 * Database work measured when an account is inserted: maps the entity to its stored model
 * and writes all of its parts through the account DAO in one call.
 */
private suspend fun insertAccountMeasureDbQuery(
    query: VoicemailEntity,
    dataSource: AccountLocalDataSourceImpl
) {
    // Mapping runs before waiting on the database.
    val mapper = query.toDomainModel()
    // Suspends until the database state flow emits, then uses only the DAO from that first
    // emission.
    val scaffold = dataSource.roomDatabase.observeState().first().accountDao()
    // A missing DAO throws NullPointerException, so the insert never silently does nothing.
    if (scaffold == null) {
        throw NullPointerException("null cannot be cast to non-null type com.telmelia.storage.room.dao.AccountDao")
    }
    val current: AccountDao = scaffold as AccountDao
    val measureReport = mapper.account
    val t = mapper.linkedItems
    val cx = mapper.relatedItems
    val ListM = mapper.childItems
    val dashboard = mapper.extraItems
    val ListItem = mapper.trailingItems
    val copy1 = mapper.optionalItem
    // The optional parts are passed as lists holding zero or one element.
    current.insert(
        measureReport,
        t,
        cx,
        ListM,
        dashboard,
        ListItem,
        listOfNotNull(copy1),
        listOfNotNull(mapper.optionalExtra)
    )
}
