package com.telmelia.featurev2.globalsearch.data

import kotlinx.coroutines.flow.Flow

/** The recent searches as the search operation reads them: the queries [storage] keeps, newest first. */
class RecentSearchesRepository(storage: RecentSearchStorage) {
    @JvmField
    val recentSearches: Flow<List<String>> = storage.flow
}
