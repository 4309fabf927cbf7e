package com.telmelia.storage.room.dao

import unnamed.CallTranscriptDialogItemEntity
import unnamed.CallTranscriptEntity

/**
 * A call's transcript: the `call_transcript` row with its lines (`call_transcript_dialog_item`).
 * Room's implementation is [CallTranscriptDao_Impl].
 */
internal interface CallTranscriptDao {
    /** Stores the transcript, replacing the row and the lines its call had. */
    suspend fun insertCallTranscript(transcript: CallTranscriptEntity, dialogItems: List<CallTranscriptDialogItemEntity>)
}
