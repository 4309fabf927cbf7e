package com.telmelia.data.implementation.repository

import com.telmelia.storage.room.datasource.CommunicationLocalDataSource
import com.telmelia.storage.room.datasource.CommunicationLocalDataSourceImpl
import unnamed.CommunicationRemoteDataSourceImpl
import unnamed.CommunicationRepository
import unnamed.ConversationAgentStatusResponse
import unnamed.ConversationApiEntity
import unnamed.Failure
import unnamed.ServiceContext
import unnamed.Snippet
import unnamed.SuccessResult
import unnamed.UseCaseResult

/**
 * Every change goes to [remoteDataSource] first; only what the server answers is written to local
 * storage ([localDataSource], and [communicationLocalDataSource] for whole conversations), so a
 * failed request leaves local storage as it was.
 */
class CommunicationRepositoryImpl(
    val remoteDataSource: CommunicationRemoteDataSourceImpl,
    val localDataSource: CommunicationLocalDataSource,
    val communicationLocalDataSource: CommunicationLocalDataSourceImpl,
) : CommunicationRepository {

    override suspend fun markRead(context: ServiceContext, conversationId: String): UseCaseResult<Unit> =
        when (val result = remoteDataSource.markConversationAsRead(context, conversationId) as UseCaseResult<ConversationApiEntity>) {
            is Failure -> result
            is SuccessResult -> {
                communicationLocalDataSource.updateConversations(context = context, conversations = arrayOf(result.value))
                SuccessResult(Unit)
            }
        }

    override suspend fun markUnread(context: ServiceContext, conversationId: String): UseCaseResult<Unit> =
        when (val result = remoteDataSource.markConversationAsUnread(context, conversationId) as UseCaseResult<ConversationApiEntity>) {
            is Failure -> result
            is SuccessResult -> {
                MarkConversationAsUnreadLambda(this, context)(result.value)
                SuccessResult(Unit)
            }
        }

    override suspend fun resolveConversation(context: ServiceContext, conversationId: String): UseCaseResult<Unit> =
        when (val result = ResolveConversationLookup(this, context, conversationId)()) {
            is Failure -> result
            is SuccessResult -> {
                ResolveConversationStore(this, context)(result.value)
                SuccessResult(Unit)
            }
        }

    override suspend fun resolveThread(context: ServiceContext, threadId: String): UseCaseResult<Unit> =
        when (val result = ResolveThreadRequest(this, context, threadId)()) {
            is Failure -> result
            is SuccessResult -> {
                // The server answers without the thread, so the stored activity is stamped with
                // its resolution time here.
                ResolveThreadStore(this, context, threadId)()
                SuccessResult(Unit)
            }
        }

    override suspend fun unresolveThread(context: ServiceContext, conversationId: String): UseCaseResult<Unit> =
        when (val result = UnresolveThreadRequest(remoteDataSource, context, conversationId)() as UseCaseResult<*>) {
            is Failure -> result
            is SuccessResult -> {
                UnresolveThreadUpdate(localDataSource, context, conversationId)()
                SuccessResult(Unit)
            }
        }

    override suspend fun updateConversationAgentStatus(
        context: ServiceContext,
        conversationId: String,
        agentEnabled: Boolean,
    ): UseCaseResult<Unit> =
        when (val result = UpdateConversationAgentStatusRequest(remoteDataSource, context, conversationId, agentEnabled)() as UseCaseResult<*>) {
            is Failure -> result
            is SuccessResult -> {
                UpdateConversationAgentStatusAction(localDataSource, context, conversationId)(result.value as ConversationAgentStatusResponse)
                SuccessResult(Unit)
            }
        }

    override suspend fun renameConversation(context: ServiceContext, conversationId: String, name: String): UseCaseResult<Unit> =
        when (val result = renameConversationBlock(context, conversationId, name) as UseCaseResult<*>) {
            is Failure -> result
            is SuccessResult -> {
                renameConversationUnitBlock(context, conversationId, name)
                SuccessResult(Unit)
            }
        }

    override suspend fun deleteScheduledMessage(context: ServiceContext, id: String): UseCaseResult<Unit> =
        when (val result = DeleteScheduledMessageRequest(this, context, id)() as UseCaseResult<*>) {
            is Failure -> result
            is SuccessResult -> {
                DeleteScheduledMessageLocal(this, context, id)(Unit)
                SuccessResult(Unit)
            }
        }

    override suspend fun transcribeCallRecording(context: ServiceContext, recordingId: String): UseCaseResult<Unit> =
        when (val result = transcribeCallRecordingTracked(context, recordingId) as UseCaseResult<*>) {
            is Failure -> result
            // Nothing is stored locally here.
            is SuccessResult -> SuccessResult(Unit).also { transcribeCallRecordingMetric(Unit) }
        }

    override suspend fun summarizeCallRecording(context: ServiceContext, recordingId: String): UseCaseResult<Unit> =
        when (val result = summarizeCallRecordingTracked(context, recordingId) as UseCaseResult<*>) {
            is Failure -> result
            // Nothing is stored locally here.
            is SuccessResult -> SuccessResult(Unit).also { summarizeCallRecordingMetric(Unit) }
        }

    override suspend fun deleteSnippet(context: ServiceContext, snippetId: String): UseCaseResult<Unit> =
        when (val result = DeleteSnippetRequest(this, context, snippetId)()) {
            is Failure -> result
            else -> {
                DeleteSnippetLocal(this, context, snippetId)(result)
                SuccessResult(Unit)
            }
        }

    override suspend fun saveSnippet(context: ServiceContext, snippet: Snippet): UseCaseResult<Snippet> =
        when (val result = SaveSnippetRequest(this, context, snippet)()) {
            is Failure -> result
            is SuccessResult -> {
                SaveSnippetStore(this, context)(result.value)
                SuccessResult(snippet)
            }
        }
}
