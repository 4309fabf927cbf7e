/*
 * Publishes the latest company facets to the view model as a persistent list of their values.
 */
package com.telmelia.feature.contact.single.property.edit

import unnamed.CompanyFacet
import unnamed.toPersistentList

internal class CompanySuggestionsCollector(
    private val viewModel: EditContactPropertyViewModel,
) {
    @Suppress("UNUSED_ANONYMOUS_PARAMETER")
    suspend operator fun invoke(data: List<CompanyFacet>) {
        // The assignment replaces the whole suggestion list, so an empty input list clears the
        // suggestions.
        viewModel.suggestionsFlow.value = data.map(CompanyFacet::value).toPersistentList()
    }
}
