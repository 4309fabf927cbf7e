package com.telmelia

/** Preloads the app's caches at start-up ([preLoadCache]). */
object CacheAppInitializationHandler {
    suspend fun preLoadCache(application: BaseApplication) = com.telmelia.preLoadCache(application = application)
}
