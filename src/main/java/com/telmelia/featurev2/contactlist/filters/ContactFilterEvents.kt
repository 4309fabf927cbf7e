package com.telmelia.featurev2.contactlist.filters

import com.telmelia.featurev2.contactlist.ContactList
import com.telmelia.featurev2.contactlist.data.ContactCompanyFacetLoader
import com.telmelia.featurev2.contactlist.data.ContactTagTemplatesLoader
import com.telmelia.featurev2.contactlist.data.facets.TagTemplateFacet
import com.telmelia.graphql.operation.QueryOperation
import com.telmelia.graphql.operation.emitDefault
import com.telmelia.navigation.CompanyFilterResult
import com.telmelia.navigation.CompanyFilterScreen
import com.telmelia.navigation.ContactFilterResult
import com.telmelia.navigation.ContactFilterScreen
import com.telmelia.navigation.ContactTagFilterResult
import kotlinx.coroutines.flow.Flow
import unnamed.CompanyFacetParams

/*
 * The events of the contact list's filter screens, the screens' values their presenters start
 * from, and the loaders' members the presenters read.
 */

/** What the all-filters screen's UI sends its presenter. */
sealed interface ContactFilterEvent {
    /** Drops every filter. */
    data object Clear : ContactFilterEvent

    /** Closes the filters. */
    data object Dispose : ContactFilterEvent

    /** Opens one filter's screen. */
    data class Filter(val filter: ContactFilterScreen) : ContactFilterEvent
}

/** What the company filter's UI sends its presenter. */
sealed interface CompanyFilterEvent {
    /** A tap on a company: picks it, or drops it when picked. */
    data class Click(val name: String) : CompanyFilterEvent

    data object CloseSearchInput : CompanyFilterEvent

    data class EnterSearchInput(val query: String) : CompanyFilterEvent
}

/** The filters the all-filters screen opens with. */
val ContactFiltersScreen.filters: ContactList.ContactFilters
    get() = appliedFilters

/** The company filter's search starts empty. */
val CompanyFilterScreen.searchQuery: String
    get() = ""

/** The companies picked when the company filter opens. */
val CompanyFilterScreen.selected: Set<Any>
    get() = selectedCompanies.toSet()

/** [filters] with one filter screen's answer in place of that filter (an empty tag answer drops its template). */
fun ContactFilterResult.appliedTo(filters: ContactList.ContactFilters): ContactList.ContactFilters = when (this) {
    is CompanyFilterResult -> filters.copy(company = selectedCompanies)
    is AccessFilterResult -> filters.copy(access = selectedAccess)
    is ContactTagFilterResult -> {
        val template = TagTemplateFacet.Template(templateKey, templateName)
        val tags = filters.tags.toMutableMap()
        if (selectedTags.isEmpty()) tags.remove(template) else tags[template] = selectedTags
        filters.copy(tags = tags)
    }
    else -> filters
}

/** The loader's latest answer, null until the first one. */
@Suppress("UNCHECKED_CAST")
val ContactCompanyFacetLoader.results: Flow<List<String>?>
    get() = dataFlow as Flow<List<String>?>

/** The tag templates' latest answer, null until the first one. */
@Suppress("UNCHECKED_CAST")
val ContactTagTemplatesLoader.results: Flow<List<TagTemplateFacet>?>
    get() = dataFlow as Flow<List<TagTemplateFacet>?>

/** The loader's loading state (Idle, InitialLoading, Refreshing). */
val QueryOperation.queryState: Flow<Any?>
    get() = loadingState

/** The mapped failure of the loader's last fetch, null when it succeeded. */
val QueryOperation.error: Flow<Any?>
    get() = result

/** Searches the companies whose names match [query]. */
fun ContactCompanyFacetLoader.search(query: String) = emitDefault(CompanyFacetParams(query))

/** Loads the tag templates. */
fun ContactTagTemplatesLoader.load() = emitDefault(Unit)
