package com.telmelia.storage.room

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.InMemoryCache
import unnamed.SnippetEntity

/**
 * Clearing the local data of a user empties the database kept open for that user; with no user
 * there is nothing to clear and the operation still succeeds.
 */
@RunWith(RobolectricTestRunner::class)
class ClearDatabaseOperationTest {
    private val database = Room.inMemoryDatabaseBuilder(
        ApplicationProvider.getApplicationContext(),
        OpenPhoneDatabase::class.java,
    ).build()

    @After
    fun close() {
        InMemoryCache.remove("db")
        database.close()
    }

    @Test
    fun clearsTheDatabaseOpenForTheUser() {
        runBlocking { database.snippetDao().insert(SnippetEntity("s1")) }
        InMemoryCache.put("db", database)

        // Room refuses to clear tables on the main thread, so the operation runs on its own one.
        var result: Result<Unit?>? = null
        Thread { result = ClearDatabaseOperation("u1").run() }.apply { start(); join() }

        assertTrue(result!!.isSuccess)
        assertEquals(emptyList<SnippetEntity>(), runBlocking { database.snippetDao().observeSnippets("", "").first() })
        assertEquals(Result.success(null), ClearDatabaseOperation(null).run())
    }
}
