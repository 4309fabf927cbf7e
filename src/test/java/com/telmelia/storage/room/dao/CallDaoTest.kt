/*
 * Exercises the call DAO on a fresh in-memory Room database. A room is inserted together with two
 * participants, read back through observeCall as the room plus its participant list, then partly
 * updated and finally cleared. The assertions expect each update to touch only the ids it is
 * given, and deleteAll to leave observeCall emitting null. Participants are compared as whole
 * values, so every column, the embedded invitation and recording included, must survive the round
 * trip.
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
import unnamed.CallParticipantEntity
import unnamed.CallParticipantRecordingInfo
import unnamed.CallRoomEntity
import unnamed.Recording2

/**
 * A call room stored on a real in-memory OpenPhoneDatabase is read back with its participants
 * (their embedded invitation and recording included), and the mute, hold and status updates
 * change only the participants they name.
 */
@RunWith(RobolectricTestRunner::class)
class CallDaoTest {
    private val database = Room.inMemoryDatabaseBuilder(
        ApplicationProvider.getApplicationContext(),
        OpenPhoneDatabase::class.java,
    ).build()

    @After
    fun close() = database.close()

    /**
     * Builds a participant of room1 whose other text fields are derived from its id. Invitation
     * and recording default to null, so p1 covers the case where both embedded objects are empty.
     */
    private fun participant(id: String, invitation: CallParticipantRecordingInfo? = null, recording: Recording2? = null) =
        CallParticipantEntity(id, "room1", "client:$id", "u-$id", "connected", false, null, false, null, null,
            null, null, null, invitation, recording)

    @Test
    fun callIsStoredReadBackAndUpdated() = runBlocking {
        val dao = database.callDao()
        // p2 has both embedded objects filled in, while p1 leaves them null.
        val invited = participant("p2", CallParticipantRecordingInfo("p1", "transfer", null, "phone"),
            Recording2("2024-01-01T00:00:00Z", "recording", null, "conv1"))
        dao.insertCall(CallRoomEntity("room1", "u-p1", "2024-01-01"), listOf(participant("p1"), invited))

        val call = dao.observeCall("room1").first()!!
        assertEquals("u-p1", call.callRoom.createdBy)
        // Sorting by id keeps the comparison independent of the order in which the participants
        // come back.
        assertEquals(listOf(participant("p1"), invited), call.participants.sortedBy { it.id })

        // The three updates run in sequence: p1 alone is muted, both go on hold, and only p2
        // changes status. Each assertion below therefore checks the scope of one update.
        dao.updateParticipantMuted("p1", true)
        dao.updateParticipantsOnHoldStatus(listOf("p1", "p2"), true)
        dao.updateParticipantsStatus(listOf("p2"), "disconnected")
        val updated = dao.observeCall("room1").first()!!.participants.associateBy { it.id }
        assertEquals(true, updated.getValue("p1").isMuted)
        assertEquals(false, updated.getValue("p2").isMuted)
        assertEquals(listOf(true, true), updated.values.map { it.onHold })
        assertEquals(listOf("connected", "disconnected"), listOf(updated.getValue("p1").status, updated.getValue("p2").status))

        // deleteAll is expected to remove the room, so observeCall emits null afterwards.
        dao.deleteAll()
        assertNull(dao.observeCall("room1").first())
    }
}
