/*
 * Inserts every conversation of a fetched list into the local data source, one insertConversation
 * call at a time. Each response is first converted with UiHelpers3.parseMessageContentWithCard.
 * Before each insert, the iterator, repository and context are saved in fields. A resume with
 * label 1 then restores them and continues with the next element instead of restarting the list.
 * An empty list returns Unit without touching the data source.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.data.implementation.repository

import com.telmelia.storage.room.datasource.CommunicationLocalDataSourceImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import unnamed.ConversationResponse
import unnamed.ServiceContext
import unnamed.UiHelpers3

/** Compiled body of the lambda from [CommunicationRepositoryImpl.fetchConversation]. */
@Suppress("UNCHECKED_CAST")
internal class FetchConversationInsertAll(
    val repository: CommunicationRepositoryImpl,
    val performanceContext: ServiceContext,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<List<ConversationResponse>, Continuation<Any?>, Any?> {
    /**
     * Only ever set to null. It holds no data between runs.
     */
    var spilledConversations: Any? = null
    lateinit var savedRepository: CommunicationRepositoryImpl
    lateinit var savedContext: ServiceContext
    /**
     * Saved before each insert, so that a resume continues from the element after the one just
     * inserted.
     */
    lateinit var iterator: Iterator<Any?>
    var spilledElement: Any? = null
    var spilledConversation: Any? = null
    var label = 0
    /**
     * Holds the list from create until the loop first runs. It is then cleared.
     */
    var conversations: Any? = null

    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Any?> {
        val i = FetchConversationInsertAll(repository,
                performanceContext,
                completion as Continuation<Any?>)
        i.conversations = value
        return i
    }

    public override fun invoke(value: List<ConversationResponse>, completion: Continuation<Any?>): Any? =
            (create(value, completion) as FetchConversationInsertAll).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val remaining: Iterator<Any?>
        val currentContext: ServiceContext
        val currentRepository: CommunicationRepositoryImpl
        when (label) {
            0 -> {
                result.getOrThrow()
                // First run: iteration starts from the list's first element.
                remaining = (conversations as List<ConversationResponse>).iterator()
                currentRepository = repository
                currentContext = performanceContext
            }

            // Resume after a suspended insert: restores the saved iterator and context, and
            // rethrows if that insert failed, which ends the whole loop.
            1 -> {
                remaining = iterator
                currentContext = savedContext
                currentRepository = savedRepository
                result.getOrThrow()
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Inserts each fetched conversation in turn, resuming from the saved iterator.
        while (remaining.hasNext()) {
            val conversation = remaining.next() as ConversationResponse
            val localDataSource = currentRepository.localDataSource
            val conversationEntity = UiHelpers3.parseMessageContentWithCard(conversation)
            // Clears the list and element fields so that no response stays referenced across the
            // suspension.
            conversations = null
            spilledConversations = null
            // Persists the loop state before the call, because this object is what the insert
            // resumes.
            savedRepository = currentRepository
            savedContext = currentContext
            iterator = remaining
            spilledElement = null
            spilledConversation = null
            // Tells the next resume to take the restore branch. For example, with three items
            // whose inserts each suspend, invokeSuspend runs four times: three inserts, then a
            // final pass that finds no next element.
            this.label = 1
            // Inserts that complete without suspending keep the loop running in the same pass.
            if ((localDataSource as CommunicationLocalDataSourceImpl).insertConversation(currentContext,
                        conversationEntity,
                        this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        }
        return Unit
    }
}
