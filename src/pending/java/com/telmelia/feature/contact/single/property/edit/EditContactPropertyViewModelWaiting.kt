package com.telmelia.feature.contact.single.property.edit

import com.telmelia.featurev2.contactlist.data.ContactCompanyFacetLoader
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import unnamed.ContactPropertyOptions

// The parts of EditContactPropertyViewModel that wait outside the build: the company suggestions
// (the GraphQL ContactCompanyFacetLoader, ContactPropertyOptions), its constructor's
// conversationStateListener, formFieldFactory (PropertyFormFieldFactory) and companyFacetLoader.
//
// In init, after name and options are assigned:
//    // This must run after name and options are assigned above, since the pipeline reads both. Only
//    // COMPANY properties get suggestions.
//    if (propertyType == ContactPropertyType.COMPANY) {
//      observeCompanySuggestions()
//    }

internal class EditContactPropertyViewModelWaiting(val name: kotlinx.coroutines.flow.MutableStateFlow<String>, val options: kotlinx.coroutines.flow.MutableStateFlow<ContactPropertyOptions>, val companyFacetLoader: ContactCompanyFacetLoader, val viewModelScope: kotlinx.coroutines.CoroutineScope) {
  private fun observeCompanySuggestions() {
    // Facets load only after typing pauses for 400 ms. A settled query equal to the previous
    // settled one is skipped.
    name
      .asStateFlow()
      .debounce(400.milliseconds)
      .distinctUntilChanged()
      .onEach { query ->
        if (query.isEmpty()) {
          options.update { ContactPropertyOptions.EMPTY }
        }
      }
      .flatMapLatest { query -> companyFacetLoader.loadFacets(query) }
      .onEach { results -> options.update { results } }
      .launchIn(viewModelScope)
  }

}
