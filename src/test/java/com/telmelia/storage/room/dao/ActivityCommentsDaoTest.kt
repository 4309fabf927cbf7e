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
import unnamed.ActivityComment

/**
 * An activity's comments are listed oldest first, a comment written on this device dated by its
 * local time until that is removed; a status change and a delete apply to the one comment.
 */
@RunWith(RobolectricTestRunner::class)
class ActivityCommentsDaoTest {
    private val database = Room.inMemoryDatabaseBuilder(
        ApplicationProvider.getApplicationContext(),
        OpenPhoneDatabase::class.java,
    ).build()

    @After
    fun close() = database.close()

    private fun comment(id: String, createdAt: String) =
        ActivityComment(id, "a1", "u1", "sent", createdAt, createdAt, "text $id", null)

    @Test
    fun commentsAreOrderedByTheirLocalTimeFirst() = runBlocking {
        val dao = database.activityCommentsDao()
        dao.insert(comment("k1", "2024-01-01T10:00:00Z"))
        dao.insert(comment("k2", "2024-01-01T11:00:00Z"))
        dao.insert(comment("k3", "2024-01-01T12:00:00Z"))
        // k3 was written here before the others reached the server.
        dao.insertCommentLocalMetadata("k3", "2024-01-01T09:00:00Z")
        assertEquals(listOf("k3", "k1", "k2"), dao.observeComments("a1").first().map { it.id })

        dao.deleteCommentLocalMetadata("k3")
        dao.updateCommentStatus("k1", "failed")
        dao.deleteComment("k2")
        val comments = dao.observeComments("a1").first()
        assertEquals(listOf("k1", "k3"), comments.map { it.id })
        assertEquals("failed", comments[0].status)
        assertEquals("2024-01-01T12:00:00Z", dao.observeComment("k3").first()?.createdAt)
    }
}
