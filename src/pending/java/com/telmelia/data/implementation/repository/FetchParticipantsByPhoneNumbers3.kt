/*
 * Turns participant rows into contacts, contact suggestions and non-spam numbers, then resolves
 * each requested phone number against them and caches the outcome. Row-built contacts are first
 * checked against a full fetch from the repository, and any contact that fetch returns replaces
 * the row version. For each request a contact wins, then a suggestion, then a non-spam marker,
 * else null, and all entries are stamped with one shared time. Only after the cache is filled are
 * the fetched transaction, the remaining row-built contacts and the suggestions written to the
 * local data source, and each write is skipped when it has nothing to write.
 */
package com.telmelia.data.implementation.repository

import kotlin.time.Clock
import kotlin.time.ExperimentalTime

import unnamed.CallSourceItem
import unnamed.ContactApiEntity
import unnamed.ContactModelHolder
import unnamed.ContactPhoneNumberApiEntity
import unnamed.ContactSuggestionApiEntity
import unnamed.ContactSuggestionItem
import unnamed.ContactSuggestionStatus
import unnamed.ContactTransactionApiEntity
import unnamed.ContactWithDetails
import unnamed.ItemListBuilder
import unnamed.ParticipantRow
import unnamed.PhoneNumber
import unnamed.ServiceContext
import unnamed.toConversationEntity
import unnamed.toSuggestionEntity

internal class FetchParticipantsByPhoneNumbers3(
    private val repository: CommunicationRepositoryImpl,
    private val performanceContext: ServiceContext,
    private val requests: List<PhoneNumber>,
) {

    @OptIn(ExperimentalTime::class)
    suspend operator fun invoke(rows: List<ParticipantRow>) {
        // Only rows typed "contact" become contacts here; suggestion and non-spam rows are picked
        // out separately below.
        val contactRows = rows.filter { it.type == "contact" }
        // Each contact carries the row's id, names, company and source name, the current epoch
        // seconds, and the items built from the same row.
        val contacts =
            contactRows.map { row ->
                ContactWithDetails(
                    ContactApiEntity(
                        null,
                        false,
                        Clock.System.now().epochSeconds,
                        row.id,
                        null,
                        row.firstName,
                        null,
                        row.lastName,
                        row.company,
                        null,
                        null,
                        null,
                        null,
                        null,
                        row.sourceName,
                        null,
                        null,
                        null,
                        null,
                        null,
                    ),
                    emptyList(),
                    ItemListBuilder.buildItemList(row),
                )
            }
        val phoneNumbers =
            contactRows.map { row ->
                ContactPhoneNumberApiEntity(
                    contactId = row.id,
                    phoneNumber = row.phoneNumber,
                )
            }
        // buildItemList runs a second time per row, so the transaction also holds every item in
        // one flat list alongside each contact's own copy.
        val allItems =
            contactRows.flatMap { row ->
                ItemListBuilder.buildItemList(row)
            }
        val txResult =
            ContactTransactionApiEntity(
                contacts,
                phoneNumbers,
                emptyList(),
                allItems,
            )
        val contactIds = contacts.map { it.contact.id }
        val fetched =
            repository.fetchFullContacts(
                performanceContext = performanceContext,
                contactIds = contactIds,
            )
        // Contacts returned by the full fetch replace the ones built from the rows.
        val fetchedIds = fetched.contacts.map { it.contact.id }.toSet()
        // Keeps only row-built data whose contact id the full fetch did not return: for rows A and
        // B with only A fetched, just B's contact, number and items stay.
        val filteredTx =
            txResult.copy(
                contacts = txResult.contacts.filter { it.contact.id !in fetchedIds },
                phoneNumbers = txResult.phoneNumbers.filter { it.contactId !in fetchedIds },
                items = txResult.items.filter { it.contactId !in fetchedIds },
            )

        val suggestions =
            rows.filter { it.type == "contact-suggestion" }.map { row ->
                ContactSuggestionApiEntity(
                    id = row.id,
                    status = ContactSuggestionStatus.PENDING,
                    phoneNumber = row.phoneNumber,
                    firstName = row.firstName,
                    lastName = row.lastName,
                    company = row.company,
                    role = null,
                )
            }
        val nonSpamNumbers = rows.filter { it.type == "non-spam" }.map { it.phoneNumber }
        // Fetched and remaining row-built contacts have disjoint ids, so each id appears once; the
        // phone numbers stay the row-derived list, so a request is matched only through numbers
        // taken from the contact rows.
        val allFetched = fetched.contacts + filteredTx.contacts
        val updatedTxResult = txResult.copy(contacts = allFetched)
        // One instant is shared by every cache entry written in this call.
        val now = Clock.System.now()

        for (request in requests) {
            // When several rows share a number, the first one listed decides.
            val matchingGroup = updatedTxResult.phoneNumbers.firstOrNull { it.phoneNumber == request.value }
            val contact =
                matchingGroup?.let { group ->
                    updatedTxResult.contacts
                        .firstOrNull { contact -> contact.contact.id == group.contactId }
                        ?.let { contact ->
                            ContactModelHolder(
                                contact = contact.toConversationEntity(),
                            )
                        }
                }
            val matchingSuggestion =
                suggestions.firstOrNull { it.phoneNumber == request.value }?.let { suggestion ->
                    ContactSuggestionItem(
                        contactSuggestion = suggestion.toSuggestionEntity(),
                    )
                }

            // A contact wins over a suggestion, which wins over a non-spam marker.
            val result =
                contact ?: matchingSuggestion ?: if (nonSpamNumbers.contains(request.value)) {
                    CallSourceItem(request)
                } else {
                    null
                }

            // A null result is cached too, recording that the number had no match.
            repository.cache.put(request, now to result)
        }

        // The whole fetched transaction is saved, not just its contacts.
        if (fetched.contacts.isNotEmpty()) {
            repository.localDataSource.saveContactTransaction(
                performanceContext = performanceContext,
                transaction = fetched,
            )
        }

        if (filteredTx.contacts.isNotEmpty()) {
            repository.localDataSource.insertContacts(
                performanceContext = performanceContext,
                contacts = filteredTx.contacts.map { it.contact },
                phoneNumbers = filteredTx.phoneNumbers,
                items = filteredTx.items,
            )
        }

        if (suggestions.isNotEmpty()) {
            repository.localDataSource.insertContactSuggestions(
                performanceContext = performanceContext,
                contactSuggestions = suggestions,
            )
        }
    }
}
