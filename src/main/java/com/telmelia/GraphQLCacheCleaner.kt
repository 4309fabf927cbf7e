package com.telmelia

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.cache.normalized.apolloStore

class GraphQLCacheCleaner(private val cache: ApolloClient) {
    suspend fun clearCache() {
        // Empties the normalized cache of this client's store.
        cache.apolloStore.clearAll()
    }
}
