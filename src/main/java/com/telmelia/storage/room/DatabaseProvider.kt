package com.telmelia.storage.room

import androidx.room.Room
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import unnamed.AppLogger
import unnamed.ContextHolder
import unnamed.CoroutineDispatchers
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
                    AppLogger.info("DatabaseProvider -> Initialising database") { this["provider"] = provider.toString() }
                    val db = try {
                        provider.build()
                    } catch (e: Exception) {
                        // Clear the stored database and retry once
                        AppLogger.error("DatabaseProvider -> Error creating database", e) { this["provider"] = provider.toString() }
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
        // The DAO implementations call the converters (AvailabilityHoursConverter, ...) directly,
        // so none is handed to the builder: Room rejects a converter that no DAO asks for.
        val db =
            Room.databaseBuilder(
                context.context,
                OpenPhoneDatabase::class.java, "db")
                .setQueryCoroutineContext(CoroutineDispatchers.database) // Provide a coroutine context for work in Jetpack Room
                .build()

        AppLogger.info("DatabaseProvider -> Running migrations") { this["provider"] = this@DatabaseProvider.toString() }
        // Opening the database runs pending migrations
        withContext(CoroutineDispatchers.database) { db.openHelper.writableDatabase }
        return db
    }

    /**
     * Each emission of the cache contents calls getDatabase, which returns the cached instance or
     * builds one if "db" is absent.
     */
    fun observeState(): Flow<OpenPhoneDatabase> =
        InMemoryCache.contents.map { getDatabase(this) }
}
