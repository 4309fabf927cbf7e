package com.telmelia.network.retrofit.service

/** Holds the Retrofit services it has built; [clearCache] drops them, so the next use builds them anew. */
fun interface ApiServiceFactory {
    fun clearCache()
}
