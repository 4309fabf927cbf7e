package com.telmelia.feature.contact.single.property.edit

import com.telmelia.featurev2.contactlist.data.ContactCompanyFacetLoader
import com.telmelia.featurev2.contactlist.filters.results
import com.telmelia.featurev2.contactlist.filters.search
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import unnamed.ContactPropertyOptions

/** Searches the companies whose names match [query] and emits the names found for it. */
fun ContactCompanyFacetLoader.loadFacets(query: String): Flow<ContactPropertyOptions> = flow {
    search(query)
    emitAll(results.filterNotNull().map(::ContactPropertyOptions))
}
