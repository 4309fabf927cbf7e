package com.telmelia

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.cache.normalized.apolloStore

class GraphQLCacheCleaner(private val cache: ApolloClient) {
    suspend fun clearCache() {
        // Empties the normalized cache held by this client's store.
        cache.apolloStore.clearAll()
    }
}
