package com.telmelia.storage.room.dao

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.telmelia.storage.room.OpenPhoneDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.SnippetEntity

/**
 * Cleaning the snippets on a real in-memory OpenPhoneDatabase keeps only the ids the server still
 * lists, and an empty list leaves none.
 */
@RunWith(RobolectricTestRunner::class)
class SnippetDaoTest {
    private val database = Room.inMemoryDatabaseBuilder(
        ApplicationProvider.getApplicationContext(),
        OpenPhoneDatabase::class.java,
    ).build()

    @After
    fun close() = database.close()

    private fun snippet(id: String) = SnippetEntity(id, "name $id", "text $id", "u1", listOf("u2"), "2024-01-0${id.last()}", "2024-01-01")

    @Test
    fun cleanSnippetsKeepsOnlyListedIds() = runBlocking {
        val dao = database.snippetDao()
        dao.insert(snippet("s1"), snippet("s2"), snippet("s3"))

        dao.cleanSnippets(arrayOf("s1", "s3"))
        assertEquals(listOf("s1", "s3"), dao.observeSnippets("", "last_created").first().map { it.id }.sorted())

        dao.cleanSnippets(emptyArray())
        assertEquals(emptyList<SnippetEntity>(), dao.observeSnippets("", "last_created").first())
    }
}
