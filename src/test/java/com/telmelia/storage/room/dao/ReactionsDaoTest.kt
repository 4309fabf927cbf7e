/*
 * Runs ReactionsDao against an in-memory OpenPhoneDatabase under Robolectric. The test inserts
 * three reactions on activity a1, reads the current list with first(), deletes one reaction and
 * reads again. The database is closed after each test.
 */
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
import unnamed.ReactionEntity

/** An activity's reactions leave out those to its comments, and a deleted reaction is gone. */
@RunWith(RobolectricTestRunner::class)
class ReactionsDaoTest {
    /**
     * JUnit creates a new instance for each test method, so every test starts with an empty
     * database of its own.
     */
    private val database = Room.inMemoryDatabaseBuilder(
        ApplicationProvider.getApplicationContext(),
        OpenPhoneDatabase::class.java,
    ).build()

    @After
    fun close() = database.close()

    @Test
    fun activityReactionsLeaveOutCommentReactions() = runBlocking {
        val dao = database.reactionsDao()
        dao.insert(ReactionEntity("r1", "a1", "u1", null, "2024-01-01", "2024-01-01", "👍"))
        // The fourth argument "k1" is the only thing that sets r2 apart from r1 and r3, so r2 must
        // be missing from the set below.
        dao.insert(ReactionEntity("r2", "a1", "u2", "k1", "2024-01-01", "2024-01-01", "🎉"))
        dao.insert(ReactionEntity("r3", "a1", "u2", null, "2024-01-01", "2024-01-01", "❤️"))
        // Compared as a set because this read asserts no order between r1 and r3.
        assertEquals(setOf("r1", "r3"), dao.observeActivityReactions("a1").first().map { it.id }.toSet())

        dao.deleteReaction("r1")
        // With one row left, order cannot differ, so a list is compared.
        assertEquals(listOf("r3"), dao.observeActivityReactions("a1").first().map { it.id })
    }
}
