/*
 * Stores a query as the newest recent search: it builds the new list, writes it joined with
 * newlines under one key, then emits on updates.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import com.telmelia.featurev2.globalsearch.data.RecentSearchStorage
import com.telmelia.graphql.operation.MutationOperation

/**
 * Puts one query at the head of the stored recent searches (dedup + trim), backed by [RecentSearchStorage].
 */
class SaveRecentSearchOperation(
    val repository: RecentSearchStorage,
    scope: CoroutineScope,
) : MutationOperation(scope) {
    override val operationName: String = "SaveRecentSearch"

    override suspend fun execute(params: Any?): Any? {
        // The cast throws unless params is a QueryParams; newlines become spaces because a newline
        // is the separator in the stored string.
        val query = (params as QueryParams).query.replace('\n', ' ')
        // With stored b, a, c, saving a gives a, b, c: the new query leads, its older copy is
        // skipped, and at most 10 entries remain.
        val updated = buildList {
            add(query)
            for (item in repository.loadRecentSearches()) {
                if (item != query) {
                    add(item)
                }
            }
        }.take(10)
        repository.keyValueStore.putString("recent_searches_v1", updated.joinToString("\n"))
        repository.updates.tryEmit(Unit)
        return Unit
    }
}
