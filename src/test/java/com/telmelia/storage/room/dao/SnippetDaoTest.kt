/*
 * Exercises SnippetDao on a per-instance in-memory OpenPhoneDatabase. One test reads back a stored
 * list field, then searches and deletes; the other prunes snippets down to a given id array. Each
 * read takes the flow's first emission, so every assertion sees the table as it stands after the
 * suspend call just before it.
 */
package com.telmelia.storage.room.dao

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.telmelia.storage.room.OpenPhoneDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.SnippetEntity

/**
 * Snippets keep their shared-with list, are found by name or text (all for an empty search),
 * newest first, and are deleted by id.
 */
@RunWith(RobolectricTestRunner::class)
class SnippetDaoTest {
    private val database = Room.inMemoryDatabaseBuilder(
        ApplicationProvider.getApplicationContext(),
        OpenPhoneDatabase::class.java,
    ).build()

    @After
    fun close() = database.close()

    @Test
    fun snippetsAreSearchedAndDeleted() = runBlocking {
        val dao = database.snippetDao()
        // s2 has the later value in both date fields, so it sorts first whichever field the
        // "last_updated" order reads.
        dao.insert(
            SnippetEntity("s1", "Hours", "We open at 9", "u1", listOf("g1", "u2"), "2024-01-02", "2024-01-01"),
            SnippetEntity("s2", "Thanks", "Thank you for calling", "u1", null, "2024-03-01", "2024-01-05"),
        )

        // sharedWith is a list field, so this round trip checks that it survives storage with its
        // order intact.
        assertEquals(listOf("g1", "u2"), dao.observeSnippet("s1").first()?.sharedWith)
        assertEquals(listOf("s2", "s1"), dao.observeSnippets("", "last_updated").first().map { it.id })
        // "calling" appears only in s2's text and in neither name, so this match comes from the
        // text.
        assertEquals(listOf("s2"), dao.observeSnippets("calling", "last_updated").first().map { it.id })

        dao.deleteSnippetById("s1")
        assertNull(dao.observeSnippet("s1").first())
    }

    /** Cleaning keeps only the ids the server still lists; an empty list leaves none. */
    @Test
    fun cleanSnippetsKeepsOnlyListedIds() = runBlocking {
        val dao = database.snippetDao()
        // Snippets are built from the id alone; the constructor's defaults fill the rest, and
        // nothing else matters to this test.
        dao.insert(SnippetEntity("s1"), SnippetEntity("s2"), SnippetEntity("s3"))

        dao.cleanSnippets(arrayOf("s1", "s3"))
        // Sorted before comparing because the order of the remaining rows is not asserted here.
        assertEquals(listOf("s1", "s3"), dao.observeSnippets("", "last_created").first().map { it.id }.sorted())

        // An empty array lists no ids, so every stored row is removed.
        dao.cleanSnippets(emptyArray())
        assertEquals(emptyList<SnippetEntity>(), dao.observeSnippets("", "last_created").first())
    }
}
