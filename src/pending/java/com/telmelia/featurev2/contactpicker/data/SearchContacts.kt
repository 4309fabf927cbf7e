/*
 * Runs a contact search as a JSON POST to the filter endpoint under baseUrl, wrapping the query in
 * a where clause, and emits the mapped picker contacts as one list.
 */
package com.telmelia.featurev2.contactpicker.data

import com.telmelia.featurev2.contactpicker.ContactPicker

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import unnamed.SearchClause
import unnamed.SearchContactsParams
import unnamed.SearchContactsRequest
import unnamed.SearchContactsResponse
import unnamed.WhereContacts

internal class SearchContacts(
    private val httpClient: HttpClient,
    private val baseUrl: String,
) {

    /**
     * The flow is cold, so each collection sends a new request, and HTTP or decoding failures are
     * thrown to the collector.
     */
    fun createObservable(
        request: SearchContactsParams,
    ): Flow<List<ContactPicker.Contact>> = flow {
        val res = httpClient.post {
            method = HttpMethod.Post
            url("$baseUrl/search/filter")
            contentType(ContentType.Application.Json)
            // The single query string becomes a one-element list in the search clause.
            val where = WhereContacts(where = SearchClause(listOf(request.query)))
            setBody(SearchContactsRequest(where))
        }
        // Each response entry's contact is mapped field for field, and missing emails or phone
        // numbers become empty lists.
        val contacts = res.body<SearchContactsResponse>().data.map { c ->
            with(c.contact) {
                ContactPicker.Contact(
                    id,
                    name,
                    image,
                    initials,
                    sourceIcon,
                    emails.orEmpty(),
                    phoneNumbers.orEmpty()
                )
            }
        }
        emit(contacts)
    }
}
