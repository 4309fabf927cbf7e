/*
 * Stores a call's transcript in one write transaction. It deletes the call's old dialog lines by
 * activityId through deleteByActivityId, then inserts the transcript row and the new lines through
 * two insert adapters.
 */
package com.telmelia.storage.room.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import unnamed.CallTranscriptDialogItemEntity
import unnamed.CallTranscriptEntity
import unnamed.ContactInsertStatements

/** The insert statements of the transcript tables are the database's own (ContactInsertStatements 14, 15). */
internal class CallTranscriptDao_Impl(val database: RoomDatabase) : CallTranscriptDao {

    @Suppress("UNCHECKED_CAST")
    private val transcriptInsertAdapter = ContactInsertStatements(14) as EntityInsertAdapter<CallTranscriptEntity>

    @Suppress("UNCHECKED_CAST")
    private val dialogItemInsertAdapter = ContactInsertStatements(15) as EntityInsertAdapter<CallTranscriptDialogItemEntity>

    override suspend fun insertCallTranscript(transcript: CallTranscriptEntity, dialogItems: List<CallTranscriptDialogItemEntity>) =
        performSuspending(database, false, true) { connection ->
            connection.deleteByActivityId("DELETE FROM `call_transcript_dialog_item` WHERE `activityId` = ?", transcript.activityId)
            // The delete above removes only dialog lines. The transcript row itself is not deleted
            // before this insert.
            transcriptInsertAdapter.insert(connection, transcript)
            dialogItemInsertAdapter.insert(connection, dialogItems)
        }
}
