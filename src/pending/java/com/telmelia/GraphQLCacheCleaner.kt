package com.telmelia

import com.apollographql.apollo.ApolloClient
import unnamed.UiHelpers3

class GraphQLCacheCleaner(private val cache: ApolloClient) {
    suspend fun clearCache() {
        // Empties the cache held by the store config built from this client.
        UiHelpers3.buildStoreConfig(cache).cache.clear()
    }
}
