package com.telmelia.featurev2.contactlist

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional.Present
import com.telmelia.graphql.api.type.ContactAccessFilter
import unnamed.ContactAccessFilterInput
import unnamed.ContactFilterInput
import unnamed.ContactStringFilterInput
import unnamed.ContactTagFilterInput

/*
 * The contact list's filters as the contacts queries take them (as the handler piece's
 * `ContactFilterMapper.buildFilters` builds them), for the presenter's calls, over
 * the filter inputs in the build.
 */

/**
 * The query filter for these filters and [searchText]: each filter that holds something is sent
 * (companies and creators as "is one of", the access by its raw value, the tags by template), the
 * others are left out.
 */
fun ContactList.ContactFilters.toFilterInput(searchText: String = ""): ContactFilterInput = ContactFilterInput(
    searchText = if (searchText.isEmpty()) Absent else Present(searchText),
    company = if (company.isEmpty()) Absent else Present(ContactStringFilterInput(company)),
    source = Absent,
    createdBy = if (creator.isEmpty()) Absent else Present(ContactStringFilterInput(creator.map { it.id })),
    access = access?.let { Present(ContactAccessFilterInput(listOf(ContactAccessFilter.safeValueOf(it.rawValue)))) } ?: Absent,
    tags = if (tags.isEmpty()) Absent else Present(tags.map { (template, values) -> ContactTagFilterInput(template.key, values) }),
)

/** The search text of a filter, or "" when it has none. */
fun Optional<*>.orEmpty(): String = (getOrNull() as String?).orEmpty()
