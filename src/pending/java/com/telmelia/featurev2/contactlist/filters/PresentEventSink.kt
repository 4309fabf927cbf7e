package com.telmelia.featurev2.contactlist.filters

import com.telmelia.featurev2.contactlist.data.facets.AccessFacet
import unnamed.AccessAction
import unnamed.ActionKey
import unnamed.KeepCurrentAccess
import unnamed.LocalTraceState
import unnamed.RefreshAccess
import unnamed.ResetAccess
import unnamed.SearchQuery
import unnamed.ToggleAccessAction
import com.telmelia.navigation.CompanyFilterResult
import kotlinx.coroutines.CoroutineScope
import unnamed.ApplyCompanyFilter
import unnamed.CompanyAction
import unnamed.DismissCompanyFilter
import unnamed.TraceableState
import unnamed.SearchCompanies
import unnamed.SearchQueryEvent
import unnamed.ToggleCompany
import unnamed.UpdateCompanySearch

internal suspend fun presentEventSink(
    presenter: AccessFilterPresenter,
    event: AccessAction,
    selectedAccessState: LocalTraceState<AccessFacet?>,
    searchQueryState: LocalTraceState<String>,
) {
    var selectedAccess by selectedAccessState
    val searchQuery by searchQueryState
    with(presenter.navigator) {
        when (event) {
            is ToggleAccessAction -> {
                // Selecting the current access again clears the selection
                val access = event.access.takeIf { it != selectedAccess }
                selectedAccess = access
                // A cleared selection is published as null.
                publish(AccessFilterResult(access))
            }

            // Publishes the existing selection unchanged, which may be null.
            KeepCurrentAccess -> {
                publish(AccessFilterResult(selectedAccess))
            }

            ResetAccess -> {
                // Publishes the initial access but leaves selectedAccess as it was.
                publish(AccessFilterResult(presenter.state.initialAccess))
            }

            // Reissues the current query with no debounce and publishes no result.
            RefreshAccess -> {
                presenter.dataSource.emit(
                    ActionKey,
                    SearchQuery(searchQuery),
                )
            }
        }
    }
}

internal class PresentEventSink(
   private val presenter: CompanyFilterPresenter,
   private val selectedIds: TraceableState,
   private val searchQuery: TraceableState,
) {

   @Suppress("UNCHECKED_CAST")
   suspend fun invoke(scope: CoroutineScope, event: CompanyAction) {
      val navigator = presenter.navigator
      when (event) {
         is ToggleCompany -> {
            val companyId = event.companyId
            // An id that is already selected is removed; any other id is added.
            val updated = if ((selectedIds.value as Set<String>).contains(companyId)) {
               (selectedIds.value as Set<String>) - companyId
            } else {
               (selectedIds.value as Set<String>) + companyId
            }
            // Index 2 is the selectedIds property, and index 1 is searchQuery.
            selectedIds.setValue(updated, CompanyFilterPresenter.delegatedProperties[2])
         }
         ApplyCompanyFilter -> {
            // List order follows the set's iteration order.
            val list = (selectedIds.value as Set<String>).toList()
            navigator.popWithResult(CompanyFilterResult(list))
         }
         // Returns the selection the screen was opened with.
         DismissCompanyFilter -> navigator.popWithResult(CompanyFilterResult(presenter.screen.selectedCompanyIds.toList()))
         is UpdateCompanySearch -> searchQuery.setValue(event.query, CompanyFilterPresenter.delegatedProperties[1])
         // The search reads the stored query, so UpdateCompanySearch must have set it first.
         SearchCompanies -> presenter.dataSource.emit(ActionKey, SearchQueryEvent(searchQuery.value as String))
      }
   }
}
