/*
 * Builds a suspending search function for the GIF view model that maps each query to a plain list.
 * The call's result is either a Failure, which becomes an empty list, or a SuccessResult, whose
 * value is cast to a list and throws if it is not one.
 */
package com.telmelia.feature.gifs

import com.telmelia.domain.api.usecase.invokeWithDefaults
import unnamed.Failure
import unnamed.GifSearchViewModel
import unnamed.SearchParams5
import unnamed.ServiceContext
import unnamed.SuccessResult

internal fun KlipyStateSearch(
    viewModel: GifSearchViewModel,
    serviceContext: ServiceContext,
): suspend (String) -> List<*> {
    return { query: String ->
        // An empty query falls back to the repository instead of running a search.
        when (
            val result = if (query.isNotEmpty()) {
                viewModel.tracker.invokeWithDefaults(SearchParams5(query), serviceContext)
            } else {
                viewModel.repository.getFeaturedGifs()
            }
        ) {
            is Failure -> emptyList<Any?>()

            is SuccessResult -> result.value as List<*>
        }
    }
}
