package com.telmelia.storage.room

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import unnamed.AppLogger
import unnamed.ContextHolder
import unnamed.CoroutineDispatchers
import unnamed.DatabaseBuilders
import unnamed.DefaultPlugins
import unnamed.InMemoryCache

/**
 * Provides a shared [OpenPhoneDatabase], building it on first use and keeping it in [InMemoryCache].
 * If building the database fails, the stored database is cleared through [recovery] and a
 * second attempt is made.
 */
class DatabaseProvider(
    private val context: ContextHolder,
    private val recovery: DatabaseClearer
) {
    companion object {
        // Serialises access so the database is built only once.
        private val databaseMutex = Mutex()

        /**
         * The mutex is held for the whole build and is shared by every provider, so concurrent
         * callers wait and then get the cached instance.
         */
        suspend fun getDatabase(provider: DatabaseProvider): OpenPhoneDatabase =
            databaseMutex.withLock {
                InMemoryCache.get("db") as OpenPhoneDatabase? ?: run {
                    AppLogger.info("DatabaseProvider -> Initialising database", extras = { provider.toString() })
                    val db = try {
                        provider.build()
                    } catch (e: Exception) {
                        // Clear the stored database and retry once
                        AppLogger.error("DatabaseProvider -> Error creating database", e) { provider.toString() }
                        AppLogger.info("DatabaseProvider -> Re-creating database after error")
                        // This is the same name given to the builder, so the store cleared here is
                        // the one rebuilt.
                        provider.recovery.clearDatabase("db")
                        // If this second attempt also throws, the exception propagates and nothing
                        // is cached, so the next call starts again.
                        provider.build()
                    }

                    InMemoryCache.put("db", db)
                    db
                }
            }
    }

    /** Creates a [OpenPhoneDatabase]. */
    private suspend fun build(): OpenPhoneDatabase {
        val builder =
            DatabaseBuilders.databaseBuilder(
                context.context,
                OpenPhoneDatabase::class.java, "db")
                .setQueryCoroutineContext(CoroutineDispatchers.database) // Provide a coroutine context for work in Jetpack Room
        builder.a()
        for (item in DefaultPlugins.items) {
            builder.e.add(item)
        }
        val db = builder.b()

        AppLogger.info("DatabaseProvider -> Running migrations", extras = { toString() })
        // Reading the first value opens the database, which runs pending migrations
        db.startupDao().observe().firstOrNull()
        return db
    }

    /**
     * Each emission of the cache contents calls getDatabase, which returns the cached instance or
     * builds one if "db" is absent.
     */
    fun observeState(): Flow<OpenPhoneDatabase> =
        (InMemoryCache.contents as MutableStateFlow<*>).map { getDatabase(this) }
}
