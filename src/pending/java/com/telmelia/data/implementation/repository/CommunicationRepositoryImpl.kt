package com.telmelia.data.implementation.repository

import com.telmelia.storage.room.datasource.CommunicationLocalDataSource
import com.telmelia.storage.room.datasource.CommunicationLocalDataSourceImpl
import unnamed.CommunicationRemoteDataSourceImpl
import unnamed.CommunicationRepository
import unnamed.ConversationApiEntity
import unnamed.Failure
import unnamed.ServiceContext
import unnamed.Snippet
import unnamed.SuccessResult
import unnamed.UseCaseError
import unnamed.UseCaseResult

/**
 * Every change goes to [remoteDataSource] first; only what the server answers is written to
 * [localDataSource], so a failed request leaves local storage as it was.
 */
class CommunicationRepositoryImpl(
    val remoteDataSource: CommunicationRemoteDataSourceImpl,
    val localDataSource: CommunicationLocalDataSource,
) : CommunicationRepository {

    override suspend fun markRead(context: ServiceContext, conversationId: String): UseCaseResult<Unit> =
        storeConversation(context, remoteDataSource.markConversationAsRead(context, conversationId))

    override suspend fun markUnread(context: ServiceContext, conversationId: String): UseCaseResult<Unit> =
        storeConversation(context, remoteDataSource.markConversationAsUnread(context, conversationId))

    override suspend fun resolveConversation(context: ServiceContext, conversationId: String): UseCaseResult<Unit> =
        when (val result = ResolveConversationLookup(this, context, conversationId)()) {
            is UseCaseError -> result
            is SuccessResult -> {
                ResolveConversationStore(this, context)(result.value)
                SuccessResult(Unit)
            }
        }

    override suspend fun resolveThread(context: ServiceContext, threadId: String): UseCaseResult<Unit> =
        when (val result = ResolveThreadRequest(this, context, threadId)()) {
            is UseCaseError -> result
            is SuccessResult -> {
                // The server keeps no copy of the thread here, so the stored activity is stamped
                // with its resolution time.
                ResolveThreadStore(this, context, threadId)()
                SuccessResult(Unit)
            }
        }

    override suspend fun renameConversation(context: ServiceContext, conversationId: String, name: String): UseCaseResult<Unit> =
        when (val result = renameConversationBlock(context, conversationId, name)) {
            is Failure -> result
            else -> {
                renameConversationUnitBlock(context, conversationId, name)
                SuccessResult(Unit)
            }
        }

    override suspend fun saveSnippet(context: ServiceContext, snippet: Snippet): UseCaseResult<Snippet> =
        when (val result = SaveSnippetRequest(this, context, snippet)()) {
            is UseCaseError -> result
            is SuccessResult -> {
                (localDataSource as CommunicationLocalDataSourceImpl).insertSnippet(context, result.value)
                SuccessResult(snippet)
            }
        }

    /** Writes the conversation the server answered with; a failure is handed back unchanged. */
    private suspend fun storeConversation(context: ServiceContext, result: UseCaseResult<ConversationApiEntity>): UseCaseResult<Unit> =
        when (result) {
            is UseCaseError -> result
            is SuccessResult -> {
                MarkConversationAsUnreadLambda(this, context)(result.value)
                SuccessResult(Unit)
            }
            is UseCaseError -> result
        }
}
