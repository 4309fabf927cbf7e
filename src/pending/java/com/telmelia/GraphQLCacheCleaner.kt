package com.telmelia

import unnamed.GraphQlClient
import unnamed.UiHelpers3

class GraphQLCacheCleaner(private val cache: GraphQlClient) {
    suspend fun clearCache() {
        // Empties the cache held by the store config built from this client.
        UiHelpers3.buildStoreConfig(cache).cache.clear()
    }
}
