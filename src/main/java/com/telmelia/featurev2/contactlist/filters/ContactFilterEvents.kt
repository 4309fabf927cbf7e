package com.telmelia.featurev2.contactlist.filters

import com.telmelia.featurev2.contactlist.ContactList
import com.telmelia.featurev2.contactlist.data.ContactCompanyFacetLoader
import com.telmelia.featurev2.contactlist.data.ContactFacetLoader
import com.telmelia.featurev2.contactlist.data.facets.AccessFacet
import com.telmelia.featurev2.contactlist.data.facets.CreatorFacet
import com.telmelia.featurev2.contactlist.data.ContactTagTemplatesLoader
import com.telmelia.featurev2.contactlist.data.facets.TagTemplateFacet
import com.telmelia.graphql.operation.QueryOperation
import com.telmelia.graphql.operation.emitDefault
import com.telmelia.navigation.CompanyFilterResult
import com.telmelia.navigation.CompanyFilterScreen
import com.telmelia.navigation.ContactFilterResult
import com.telmelia.navigation.ContactFilterScreen
import com.telmelia.navigation.ContactTagFilterResult
import com.telmelia.navigation.ContactTagFilterScreen
import kotlinx.coroutines.flow.Flow
import unnamed.CompanyFacetParams
import unnamed.ContactAccessFacetParams
import unnamed.CreatorFacetParams
import unnamed.Facet
import unnamed.TagFacet
import unnamed.TemplateQueryParams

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

/** What the access filter's UI sends its presenter. */
sealed interface AccessFilterEvent {
    /** A tap on an access value ([id], its raw value, shown as [name]): picks it in place of the last. */
    data class Click(val id: String, val name: String) : AccessFilterEvent

    data object CloseSearchInput : AccessFilterEvent

    data class EnterSearchInput(val query: String) : AccessFilterEvent
}

/** What a tag filter's UI sends its presenter. */
sealed interface TagFilterEvent {
    /** A tap on a tag: picks it, or drops it when picked. */
    data class Click(val id: Facet) : TagFilterEvent

    data object CloseSearchInput : TagFilterEvent

    data class EnterSearchInput(val query: String) : TagFilterEvent
}

/** The company filter's search starts empty. */
val CompanyFilterScreen.searchQuery: String
    get() = ""

/** The companies picked when the company filter opens. */
val CompanyFilterScreen.selected: Set<Any>
    get() = selectedCompanies.toSet()

/** The access filter's search starts empty. */
val AccessFilterScreen.searchQuery: String
    get() = ""

/** The access picked when the access filter opens. */
val AccessFilterScreen.selected: AccessFacet?
    get() = appliedFilters.access

/** The creator filter's search starts empty. */
val CreatorFilterScreen.searchInput: String
    get() = ""

/** The creators picked when the creator filter opens. */
val CreatorFilterScreen.selected: Set<CreatorFacet>
    get() = appliedFilters.creator.toSet()

/** The tag filter's search starts empty. */
val ContactTagFilterScreen.searchQuery: String
    get() = ""

/** The template's tags picked when its filter opens (their colours are not kept in the filters). */
val ContactTagFilterScreen.selected: Set<Facet>
    get() = selectedTags.map { TagFacet(templateKey, templateName, it, "") }.toSet()

/** A tag template's id: its key. */
val TagTemplateFacet.Template.id: String
    get() = key

/** [filters] with one filter screen's answer in place of that filter (an empty tag answer drops its template). */
fun ContactFilterResult.appliedTo(filters: ContactList.ContactFilters): ContactList.ContactFilters = when (this) {
    is CompanyFilterResult -> filters.copy(company = selectedCompanies)
    is AccessFilterResult -> filters.copy(access = selectedAccess)
    is CreatorFilterResult -> filters.copy(creator = selectedCreators)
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

/** The facet loader's latest answer, null until the first one. */
@Suppress("UNCHECKED_CAST")
val <T> ContactFacetLoader<T>.results: Flow<T?>
    get() = data as Flow<T?>

/** Searches the access values (kind 0) or the creators (kind 1) for [query]. */
fun ContactFacetLoader<*>.search(query: String) =
    emitDefault(if (`$tag` == 1) CreatorFacetParams(query) else ContactAccessFacetParams(query))

/** Searches the tags of the template [templateKey] for [query]. */
fun ContactFacetLoader<*>.search(query: String, templateKey: String) = emitDefault(TemplateQueryParams(templateKey, query))
