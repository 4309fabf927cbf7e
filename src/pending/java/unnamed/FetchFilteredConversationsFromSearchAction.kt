/*
 * Use case that runs a conversation search through SearchRepositoryImpl, passing the caller's
 * service context and the include and exclude id lists from the params.
 */
package unnamed

import com.telmelia.data.implementation.repository.SearchRepositoryImpl

class FetchFilteredConversationsFromSearchAction(
        private val repository: SearchRepositoryImpl
) : SuspendUseCase<FetchFilteredConversationsParams, SearchResult> {

    override val name: String get() = "FetchFilteredConversationsFromSearchUseCase"

    /**
     * This use case reports no arguments, whatever the params hold.
     */
    override fun getArguments(params: FetchFilteredConversationsParams): Map<String, Any?> = mapOf()

    override suspend fun fetch(context: UseCaseContext, params: FetchFilteredConversationsParams): SearchResult {
        // Results are limited to a page of 100 conversations
        return repository.searchConversations(context.serviceContext, params.includeIds, params.excludeIds, 100)
    }
}
