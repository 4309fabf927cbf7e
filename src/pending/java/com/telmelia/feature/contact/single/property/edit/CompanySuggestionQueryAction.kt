/*
 * Asks the view model's company suggestion query to reload its results for the filter text the
 * user typed.
 */
package com.telmelia.feature.contact.single.property.edit

import unnamed.ActionKey
import unnamed.CompanySearchQuery

internal class CompanySuggestionQueryAction(
    private val viewModel: EditContactPropertyViewModel,
) {
    /**
     * Every call emits ForceRefresh, whatever the previous filter was.
     */
    suspend operator fun invoke(filter: String) = viewModel
        .companySuggestionsQuery
        .emit(
            action = ActionKey.ForceRefresh,
            query = CompanySearchQuery(filter = filter),
        )
}
