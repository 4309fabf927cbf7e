/*
 * Handles each company filter action for the presenter by reading and writing two shared property
 * holders, the selected company ids and the search query, or by popping the navigator with a
 * result. Toggle edits the selection set, apply and dismiss close the screen, and the two search
 * actions either store the query or publish it to the data source as a search event.
 */
package com.telmelia.featurev2.contactlist.filters

import com.telmelia.navigation.CompanyFilterResult
import kotlinx.coroutines.CoroutineScope
import unnamed.ActionKey
import unnamed.ApplyCompanyFilter
import unnamed.CompanyAction
import unnamed.DismissCompanyFilter
import unnamed.PropertyHolder
import unnamed.SearchCompanies
import unnamed.SearchQueryEvent
import unnamed.ToggleCompany
import unnamed.UpdateCompanySearch

internal class PresentEventSink(
   private val presenter: CompanyFilterPresenter,
   private val selectedIds: PropertyHolder,
   private val searchQuery: PropertyHolder,
) {

   @Suppress("UNCHECKED_CAST")
   suspend fun invoke(scope: CoroutineScope, event: CompanyAction) {
      val navigator = presenter.navigator
      when (event) {
         is ToggleCompany -> {
            val companyId = event.companyId
            // Toggling flips membership: with {a, b}, toggling b gives {a} and toggling c gives
            // {a, b, c}, and the new set then replaces the old one in the holder.
            val updated = if ((selectedIds.value as Set<String>).contains(companyId)) {
               (selectedIds.value as Set<String>) - companyId
            } else {
               (selectedIds.value as Set<String>) + companyId
            }
            selectedIds.setValue(updated, CompanyFilterPresenter.delegatedProperties[2])
         }
         ApplyCompanyFilter -> {
            // Sends the current selection rather than the one the screen opened with, and the list
            // order follows the set's iteration order.
            val list = (selectedIds.value as Set<String>).toList()
            navigator.popWithResult(CompanyFilterResult(list))
         }
         // Returns the selection the screen was opened with.
         DismissCompanyFilter -> navigator.popWithResult(CompanyFilterResult(presenter.screen.selectedCompanyIds.toList()))
         is UpdateCompanySearch -> searchQuery.setValue(event.query, CompanyFilterPresenter.delegatedProperties[1])
         // Only this action publishes the query, since updating the search text just stores it.
         SearchCompanies -> presenter.dataSource.emit(ActionKey, SearchQueryEvent(searchQuery.value as String))
      }
   }
}
