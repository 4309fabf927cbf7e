/*
 * Runs a contact search as a tracked POST network operation and passes failures through unchanged.
 * On success, it turns every search result into local shapes: a contact entity grouped with its
 * phone-number items, a flat list of the same items, and contact-id/number pairs. Each phone
 * number yields two equal item objects, one per list, both keyed by phoneNumberItemId, so the
 * grouped and flat lists describe the same items.
 */
package com.telmelia.data.implementation.repository

import com.telmelia.logging.context.ServiceContext.Operation
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance
import kotlin.time.Clock
import unnamed.ContactEntities
import unnamed.ContactEntity
import unnamed.ContactItemEntity
import unnamed.ContactPhoneNumber
import unnamed.ContactSearchResponse
import unnamed.ContactWithItems
import unnamed.LogConfig
import unnamed.OperationContext
import unnamed.ResponseFailure
import unnamed.ResponseSuccess
import unnamed.apiPath
import unnamed.phoneNumberItemId
import unnamed.resolveNames

/**
 * Performs a POST request to search contacts by a text query string.
 * Wraps the call with performance tracking and maps the found contacts
 * to local contact entities on success.
 *
 * @param parentContext Parent context for performance tracking hierarchy
 * @param queryText The search string to look up
 * @return The failure result as received, or a success result with the mapped entities
 */
internal suspend fun ContactRepositoryImpl.searchContactsRequest(
    parentContext: OperationContext,
    queryText: String
): Any? {
    // The search uses its own data source, and its environment's base URL is run through apiPath
    // before the path is appended.
    val contactRemoteDataSourceImpl = searchRemoteDataSource
    // Track the search request as a performance span
    val actionName = "POST ${apiPath(contactRemoteDataSourceImpl.environment.baseUrl())}search/filter"
    // The tracked result is matched by type, so a ResponseFailure reaches the caller exactly as
    // received.
    return when (
        val result = Performance.trackAction(
            OperationContext(
                Operation.NetworkRequest,
                actionName,
                parentContext,
                LogConfig(
                    LogLevel.DEBUG,
                    setOf("http_request_performance"),
                    mapOf("request_name" to actionName)
                )
            )
        ) {
            // Execute the POST search request via the data source
            measureSearchContactsRequest(
                contactRemoteDataSource = contactRemoteDataSourceImpl,
                queryText = queryText
            )
        }
    ) {
        is ResponseFailure -> result
        is ResponseSuccess -> {
            // The success payload is cast to ContactSearchResponse; any other payload type throws
            // ClassCastException here.
            val results = (result.value as ContactSearchResponse).results
            // Flattens the phone-number items of all results into one list; a null phoneNumbers
            // counts as empty. For example, contacts with two numbers and with null give two
            // items.
            val phoneNumberItems = results.map { searchResult ->
                val contact = searchResult.contact
                (contact.phoneNumbers ?: emptyList()).map { phoneNumber ->
                    ContactItemEntity(
                        phoneNumberItemId(contact.id, phoneNumber),
                        contact.id,
                        null,
                        null,
                        null,
                        "",
                        null,
                        "phone-number",
                        phoneNumber
                    )
                }
            }.flatten()
            // Builds one ContactWithItems per search result, in result order.
            val contacts = results.map { searchResult ->
                val contact = searchResult.contact
                // resolveNames turns the raw first and last names into the pair stored on the
                // entity.
                val (firstName, lastName) = resolveNames(contact.firstName, contact.lastName)
                // The entity takes the current epoch seconds as its timestamp, plus only id,
                // names, company and role from the result; every other field is null.
                val entity = ContactEntity(
                    null, null, Clock.System.now().epochSeconds, contact.id, null, firstName, lastName,
                    contact.company, null, null, null, null, null, null, contact.role, null, null, null, null, null
                )
                // Each contact gets an empty first list and its own phone-number items, built
                // exactly as in the flat list above.
                ContactWithItems(
                    entity,
                    emptyList(),
                    (contact.phoneNumbers ?: emptyList()).map { phoneNumber ->
                        ContactItemEntity(
                            phoneNumberItemId(contact.id, phoneNumber),
                            contact.id,
                            null,
                            null,
                            null,
                            "",
                            null,
                            "phone-number",
                            phoneNumber
                        )
                    }
                )
            }
            // Collects a contact-id/number pair for every phone number across all results, keeping
            // result order.
            val phoneNumbers = ArrayList<ContactPhoneNumber>()
            for (searchResult in results) {
                phoneNumbers.addAll(
                    (searchResult.contact.phoneNumbers ?: emptyList()).map { phoneNumber ->
                        ContactPhoneNumber(searchResult.contact.id, phoneNumber)
                    }
                )
            }
            // The third list is always empty, because search results carry nothing for it here.
            ResponseSuccess(ContactEntities(contacts, phoneNumbers, emptyList(), phoneNumberItems))
        }
    }
}
