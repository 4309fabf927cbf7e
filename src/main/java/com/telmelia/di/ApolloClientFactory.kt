package com.telmelia.di

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.cache.normalized.FetchPolicy
import com.apollographql.apollo.cache.normalized.api.MemoryCacheFactory
import com.apollographql.apollo.cache.normalized.api.NormalizedCacheFactory
import com.apollographql.apollo.cache.normalized.fetchPolicy
import com.apollographql.apollo.cache.normalized.normalizedCache
import com.apollographql.apollo.network.NetworkTransport
import com.apollographql.ktor.http.KtorHttpEngine
import io.ktor.client.HttpClient

/**
 * The GraphQL client (the KMP screens, the voice push tokens): Apollo at [serverUrl] over the Ktor
 * [httpClient], which adds the device headers and the session's access token, keeping answers in a
 * normalized cache made by [cacheFactory]. The operations' compiled root fields carry no
 * selections, so the cache cannot answer a query: calls go to the network unless they ask otherwise.
 * Subscriptions go over [subscriptionTransport] (the graph's GraphQL websocket).
 */
@JvmOverloads
fun createApolloClient(
    httpClient: HttpClient,
    cacheFactory: NormalizedCacheFactory,
    serverUrl: String,
    subscriptionTransport: NetworkTransport? = null,
): ApolloClient =
    ApolloClient.Builder()
        .serverUrl(serverUrl)
        .httpEngine(KtorHttpEngine(httpClient))
        .apply { subscriptionTransport?.let { subscriptionNetworkTransport(it) } }
        .normalizedCache(cacheFactory)
        .fetchPolicy(FetchPolicy.NetworkOnly)
        .build()

/** The GraphQL client's normalized cache, kept in memory (the SQLite cache library is not served). */
fun createCacheFactory(): NormalizedCacheFactory = MemoryCacheFactory()
