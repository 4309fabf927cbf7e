/*
 * Toggles one company's selection when its chip is clicked. It first records the flipped item in
 * selectedCompanies, then recomputes the displayed companies from the updated state.
 */
package com.telmelia.feature.conversation.filter

import companyfilter.CompanyItem
import kotlinx.coroutines.flow.update

private class ConversationFilterByCompanyScreenItemClick(private val viewModel: ConversationFilterByCompanyViewModel,
    private val `$company`: CompanyItem) : Function0<Unit> {
  override fun invoke(): Unit {
    // The new flag comes from the captured item, not from current state, so clicking ("A",
    // selected=false) always yields ("A", true).
    val newSelected = CompanyItem(`$company`.name, !`$company`.selected)
    viewModel._state.update { current ->
      val existing = current.selectedCompanies.firstOrNull { it.name == `$company`.name }
      // An entry with the same name is replaced in place; a name not yet present is prepended.
      val updated = if (existing != null) current.selectedCompanies.map { if (it == existing) newSelected else it } else listOf(newSelected, *current.selectedCompanies.toTypedArray())
      current.copy(selectedCompanies = updated)
    }
    val state = viewModel._state.value
    val companyNames = viewModel._state.value.companies.map { it.name }
    val filterCompanies = viewModel._state.value.filter?.companies
    // A null filter is passed on as an empty list.
    val newCompanies = ConversationFilterByCompanyViewModel.Companion.computeSelection(state, companyNames, filterCompanies ?: emptyList())
    viewModel._state.update { current -> current.copy(companies = newCompanies) }
  }
}
