package com.telmelia.storage.room.datasource

import com.telmelia.storage.room.DatabaseProvider
import com.telmelia.storage.room.OpenPhoneDatabase
import com.telmelia.storage.room.dao.TemplateDao

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map


// Resolves the TemplateDao from the database and observes the "template" table.
internal fun observeTemplateQuery(
    database: OpenPhoneDatabase,
    roomDatabase: DatabaseProvider
): Flow<Set<String>> = when (TemplateDao::class) {
    // This DAO needs no cast. Its flow is filtered by distinctUntilChanged before the set
    // conversion, so only consecutive equal lists are dropped. For example, ["a","b"] followed by
    // ["b","a"] still emits twice, and both emissions are the equal set {a, b}. Duplicate ids in
    // one list collapse in the set, so ["a","a"] becomes {a}.
    TemplateDao::class -> database.templateDao()
    else -> throw IllegalArgumentException("Not implemented dao mapping for ${TemplateDao::class}")
}
    .observeTemplateIds()
    .distinctUntilChanged()
    .map { templateIds -> templateIds.toSet() }
