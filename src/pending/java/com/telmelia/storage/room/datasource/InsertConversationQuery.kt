/*
 * Converts a conversation input into entity lists and writes them through the conversation DAO
 * once the data source's database is available.
 */
package com.telmelia.storage.room.datasource

import com.telmelia.storage.room.OpenPhoneDatabase
import kotlinx.coroutines.flow.first
import unnamed.ConversationInput
import com.telmelia.storage.room.datasource.DbScope
import unnamed.toDocumentRecord

internal suspend fun DbScope.insertConversationQuery(
    args: ConversationInput,
    dataSource: CommunicationLocalDataSourceImpl,
) {
    // Shadows the parameter, so every later use of args reads the converted record's entity lists.
    val args = args.toDocumentRecord()
    val room = dataSource.roomDatabase

    // Suspends until the state flow emits and takes its first value; if the flow ends without
    // emitting, first throws NoSuchElementException.
    val roomDatabase: OpenPhoneDatabase = room.observeState().first()

    val dao = roomDatabase.conversationDao()
    // Every entity list of the batch is written in a single DAO call.
    dao.loadAllInTransaction(
        args.conversations,
        args.participants,
        args.lastActivities,
        args.activities,
        args.calls,
        args.messages,
        args.attachments,
        args.reactions,
        args.mentions,
        args.voicemails,
        args.transcripts,
        args.recordings,
        args.comments,
        args.tags,
        args.readStates,
        args.snoozes,
    )
}
