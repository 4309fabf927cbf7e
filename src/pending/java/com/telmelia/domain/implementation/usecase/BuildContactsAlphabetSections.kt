/*
 * Builds the alphabet section index for a contact list that is already in display order. A new
 * section starts at each change in the uppercased first letter of the display name, and each
 * section holds its start index and a count read from the local contact store. One pass tracks the
 * last section letter and whether the closing '#' section exists. The first contact whose name
 * parts are all blank adds the '#' section, sized from the total count, and after that no more
 * sections are added. Both count queries are measured by PerformanceMonitor under a child span of
 * the request's trace span.
 */
package com.telmelia.domain.implementation.usecase

import com.telmelia.common.performance.PerformanceMonitor
import com.telmelia.data.implementation.repository.ContactRepository
import com.telmelia.models.contact.SortContactsOption
import com.telmelia.storage.android.datasource.CountContactsInSectionSortedMeasure
import com.telmelia.storage.android.datasource.CountContactsTotalMeasure
import contactnames.displayName
import contacts.Contact
import localstorage.LocalContactDataSource
import models.AlphabetSection
import repositories.ContactRepositoryHolder
import requests.RequestContext
import tracing.TraceSpan

/**
 * Needs contactRepository to be a ContactRepository whose contactDaos is a LocalContactDataSource,
 * or the casts below throw ClassCastException. An empty contacts list returns an empty list and
 * runs no query.
 */
internal suspend fun buildContactsAlphabetSections(
    contacts: List<Contact>,
    sortOption: SortContactsOption,
    contactRepository: ContactRepositoryHolder,
    context: RequestContext,
): List<AlphabetSection> {
    val sections = mutableListOf<AlphabetSection>()
    // Starting sentinel, so the first named contact's uppercase initial normally differs from it
    // and opens the first section.
    var lastUppercaseChar = '➿'
    // Once this is true, no later contact adds a section, so '#' appears at most once and is
    // always last.
    var totalSectionCreated = false

    contacts.forEachIndexed { index, contact ->
        val displayName = contact.displayName(sortOption)
        // Joins the name parts in sort order, dropping blanks, and falls back to a non-blank
        // alternateName. An empty result marks the contact as unnamed. It only decides named
        // versus unnamed, because the section letter comes from displayName.
        val sectionSource =
            when (sortOption) {
                SortContactsOption.FirstLast ->
                    listOf(
                        contact.firstName,
                        contact.lastName,
                    ).filterNot { it.isBlank() }.joinToString(" ")
                else ->
                    listOf(
                        contact.lastName,
                        contact.firstName,
                    ).filterNot { it.isBlank() }.joinToString(" ")
            }.ifBlank { contact.alternateName?.takeUnless { it.isBlank() }.orEmpty() }

        when {
            sectionSource.isNotEmpty() && !totalSectionCreated -> {
                when {
                    displayName.isNotEmpty() -> {
                        val firstItemChar = displayName.first().toString()
                        val uppercaseChar = displayName.first().uppercaseChar()

                        // Example: display names "anna", "Bob", "bill" give A at index 0 and B at
                        // index 1. "bill" uppercases to B, so it adds nothing.
                        if (uppercaseChar != lastUppercaseChar) {
                            // The count query gets the first character in its original case, while
                            // the section is keyed on the uppercase form.
                            val contactsCountInSection =
                                PerformanceMonitor.measure(
                                    requestContext =
                                        TraceSpan(
                                            context.traceSpan,
                                            "ContactLocalDataSource_countContactsInSectionSorted",
                                        ),
                                    measure =
                                        CountContactsInSectionSortedMeasure(
                                            contactLocalDataSource =
                                                (contactRepository as ContactRepository).contactDaos as LocalContactDataSource,
                                            firstLetterSource = firstItemChar,
                                            sortOption = sortOption.option,
                                        ),
                                )
                            sections.add(
                                AlphabetSection(
                                    firstItemIndex = index,
                                    uppercaseChar = uppercaseChar,
                                    contactsCount = contactsCountInSection,
                                ),
                            )

                            lastUppercaseChar = uppercaseChar
                        }
                    }
                }
            }
            // Reached for the first unnamed contact. Here '#' counts the store total minus this
            // index: with 10 contacts in the store and this one at index 7, the count is 3.
            !totalSectionCreated -> {
                val totalContacts =
                    PerformanceMonitor.measure(
                        requestContext =
                            TraceSpan(
                                context.traceSpan,
                                "ContactLocalDataSource_countContactsTotal",
                            ),
                        measure =
                            CountContactsTotalMeasure(
                                contactLocalDataSource =
                                    (contactRepository as ContactRepository).contactDaos as LocalContactDataSource,
                            ),
                    )
                sections.add(
                    AlphabetSection(
                        firstItemIndex = index,
                        uppercaseChar = '#',
                        contactsCount = totalContacts - index,
                    ),
                )
                totalSectionCreated = true
            }
        }
    }

    return sections
}
