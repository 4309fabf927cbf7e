/*
 * Turns a contact list into a flat display list in which each group of ContactRow items is
 * preceded by a ContactSection header. Contacts are grouped by the uppercased first character of
 * their name or, failing that, their phone number. Groups keep the order in which their first
 * contact appears, because groupBy and mapValues preserve insertion order. Each header's total
 * comes from a count query per letter, and all of these queries run concurrently inside the
 * coroutine scope.
 */
package com.telmelia.feature.contact.list

import com.telmelia.domain.implementation.inbox.usecase.GetContactSectionCountUseCase
import contact.Contact
import contact.SortOptions
import contactlist.ContactSection
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import lists.build
import mapping.ContactRow
import model.SortOption
import query.LetterQuery
import result.Failure
import result.Success

class ContactsGroupedAlphabeticallyConverter @Inject constructor(
    @SharedFilterPreferences
    private val userPreferenceStore: InstantPreferenceStore,
    private val getContactSectionCountUseCase: GetContactSectionCountUseCase
) {

    suspend fun convert(
        contacts: List<Contact>,
        sortOption: SortOption
    ): List<Any> = coroutineScope {
        if (contacts.isEmpty()) emptyList() else {
            val contactGroup = contacts.groupBy {
                // Blank name parts are dropped before joining, so no stray spaces remain. For
                // first "Ann" and last "Lee", FIRST_NAME gives "Ann Lee" and any other option
                // gives "Lee Ann".
                val key = if (sortOption == SortOptions.FIRST_NAME)
                    listOfNotNull(it.firstName, it.lastName)
                        .filter { it.isNotBlank() }
                        .joinToString(" ")
                else
                    listOfNotNull(it.lastName, it.firstName)
                        .filter { it.isNotBlank() }
                        .joinToString(" ")
                // When the name key is blank, the phone number's first character is used instead,
                // so a nameless "+4412" groups under "+". Uppercasing puts "ann" and "Ann" under
                // the same "A".
                val phoneNumber = it.phoneNumber
                // Contacts with neither a name nor a phone number are grouped under "➿"
                key.ifBlank { phoneNumber?.takeUnless { it.isBlank() }.orEmpty() }.take(1).let { firstChar ->
                    if (firstChar.isEmpty()) "➿" else firstChar.first().uppercaseChar().toString()
                }
            }.mapValues {
                it.value.map {
                    ContactRow(it, sortOption, userPreferenceStore)
                }
            }
            // awaitAll waits for every count, and coroutineScope cancels the remaining queries if
            // one of them throws. A Failure result is counted as 0, not dropped.
            val lettersWithTotal =
                contactGroup.keys.map {
                    async {
                        val total = when (
                            val result = getContactSectionCountUseCase(
                                LetterQuery(
                                    it,
                                    sortOption
                                )
                            )
                        ) {
                            is Failure -> 0L
                            is Success -> result.value
                        }
                        it to total
                    }
                }.awaitAll().toMap()

            buildList<Any> {
                contactGroup.forEach {
                    // The "➿" bucket is labelled "#" but keeps "➿" as its section key. A label
                    // reads like "A(12)", using the queried total rather than the number of rows
                    // in this list.
                    val letter = if (it.key == "➿") "#" else it.key
                    add(ContactSection(it.key, "$letter(${lettersWithTotal[it.key]})"))
                    addAll(it.value)
                }
            }.build()
        }
    }
}
