package com.telmelia.storage.room.dao

import kotlinx.coroutines.flow.Flow
import unnamed.VoicemailEntity

/**
 * The `voicemail` table: the greetings a phone number can play. Room's implementation is
 * [VoicemailDao_Impl].
 */
interface VoicemailDao {
    /** The greeting with this id, or null. */
    fun observeVoicemail(id: String): Flow<VoicemailEntity?>

    /** All stored greetings. */
    fun observeVoicemails(): Flow<List<VoicemailEntity>>

    /** Stores greetings, updating the rows with their ids. */
    suspend fun insertUpdate(voicemails: List<VoicemailEntity>)

    /** Removes the row with the greeting's id. */
    suspend fun delete(voicemail: VoicemailEntity)
}
