package com.telmelia.domain.implementation.inbox.usecase

import com.telmelia.data.implementation.repository.CommunicationRepositoryImpl
import com.telmelia.logging.logger.LogLevel
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import unnamed.ActivityId
import unnamed.Conversation
import unnamed.CommunicationRepository
import unnamed.DirectNumberFilter
import unnamed.Failure
import unnamed.ItemsContainer
import unnamed.LogLevelConfig
import unnamed.PhoneNumberQuery
import unnamed.SearchRequest
import unnamed.Success
import unnamed.UseCase
import unnamed.UseCaseContext
import unnamed.UseCaseResult

class DeepConversationsSearchUseCase(
    private val repository: CommunicationRepository,
) : UseCase<ItemsContainer, List<Conversation>> {

    override fun getName() = "DeepConversationsSearchUseCase"

    override fun getLogLevel(): LogLevel = LogLevelConfig.DEFAULT.logLevel

    override fun getTags(): Set<String> = emptySet()

    override fun getLogProperties(params: ItemsContainer): Map<String, Any?> = emptyMap()

    override suspend fun onInvoke(
        context: UseCaseContext,
        params: ItemsContainer,
    ): UseCaseResult<List<Conversation>> {
        // This `when` has no else branch, so it must cover every ItemsContainer subtype. A null
        // phoneNumberId gives an empty phoneNumberIds list, not a list holding null.
        val searchRequest = when (params) {
            is PhoneNumberQuery -> SearchRequest(
                query = params.query,
                phoneNumberIds = listOfNotNull(params.phoneNumberId),
            )
            is DirectNumberFilter -> SearchRequest(
                query = params.query,
                directNumberIds = listOf(params.directNumberId),
            )
        }

        // A search Failure keeps its throwable and message, and its data is replaced with Unit.
        return when (val searchResult = (repository as CommunicationRepositoryImpl).deepSearchConversations(context.serviceContext, searchRequest)) {
            is Failure -> Failure(searchResult.throwable, searchResult.message, Unit)
            is Success -> {
                val results = searchResult.value
                // Results keep the order of the search hits, minus any dropped hits.
                Success(
                    results.hits.items.mapNotNull { result ->
                        // Hits whose activity is already among the params' items are skipped
                        if (params.items.contains(ActivityId(result.activity.id))) {
                            null
                        } else {
                            // Null emissions are skipped, and the first non-null conversation is
                            // merged with the hit. If the flow ends without one, firstOrNull
                            // yields null and mapNotNull drops the hit.
                            repository
                                .observeConversation(context.serviceContext, result.activity.conversationId, markAsRead = false)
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
