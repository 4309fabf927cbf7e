package com.telmelia.domain.implementation.inbox.usecase

import com.telmelia.data.implementation.repository.CommunicationRepositoryImpl
import com.telmelia.logging.logger.LogLevel
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take
import unnamed.ActivityId
import unnamed.ConversationEntity
import unnamed.CommunicationRepository
import unnamed.DirectNumberFilter
import unnamed.Failure
import unnamed.ItemsContainer
import unnamed.LogLevelDefaults
import unnamed.PhoneNumberFilter
import unnamed.SearchRequest
import unnamed.SuccessResult
import unnamed.merge
import unnamed.UseCase
import unnamed.UseCaseContext
import unnamed.UseCaseResult

class DeepConversationsSearchUseCase(
    private val repository: CommunicationRepository,
) : UseCase<ItemsContainer, List<ConversationEntity>> {

    override val name = "DeepConversationsSearchUseCase"

    override val logLevel: LogLevel = LogLevelDefaults.DEFAULT_LEVEL

    fun getTags(): Set<String> = emptySet()

    fun getLogProperties(params: ItemsContainer): Map<String, Any?> = emptyMap()

    override suspend fun onInvoke(
        context: UseCaseContext,
        params: ItemsContainer,
    ): UseCaseResult<List<ConversationEntity>> {
        // Only the deep search's two kinds of ItemsContainer are searched. A null
        // phoneNumberId gives an empty phoneNumberIds list, not a list holding null.
        val searchRequest = when (params) {
            is PhoneNumberFilter -> SearchRequest(
                query = params.query,
                phoneNumberIds = listOfNotNull(params.phoneNumberId),
            )
            is DirectNumberFilter -> SearchRequest(
                query = params.query,
                directNumberIds = listOf(params.directNumberId.value),
            )
            else -> throw NoWhenBranchMatchedException()
        }

        // A search Failure keeps its throwable and message, and its data is replaced with Unit.
        return when (val searchResult = (repository as CommunicationRepositoryImpl).deepSearchConversations(context.serviceContext, searchRequest)) {
            is Failure -> Failure(searchResult.throwable, searchResult.message, Unit)
            is SuccessResult -> {
                val results = searchResult.value
                // Results keep the order of the search hits, minus any dropped hits.
                SuccessResult(
                    results.hits.searchResults.mapNotNull { result ->
                        // Hits whose activity is already among the params' items are skipped
                        if (params.items.contains(ActivityId(result.source.activityId))) {
                            null
                        } else {
                            // Only the stored row as it is now is read (the stored flow never
                            // ends): a conversation is merged with the hit, and a missing one
                            // yields null, so mapNotNull drops the hit.
                            repository
                                .observeConversation(context.serviceContext, result.source.conversationId, includeDeleted = false)
                                .take(1)
                                .filterNotNull()
                                .map { conversation ->
                                    conversation.merge(result)
                                }
                                .firstOrNull()
                        }
                    }
                )
            }
        }
    }
}
