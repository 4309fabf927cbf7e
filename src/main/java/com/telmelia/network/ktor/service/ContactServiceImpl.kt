package com.telmelia.network.ktor.service

import com.telmelia.network.api.model.request.contact.ContactNoteRequest
import com.telmelia.network.api.model.response.contact.ContactItemResponse
import com.telmelia.network.api.model.response.contact.ContactNoteResponse
import com.telmelia.network.api.model.response.contact.ContactResponse
import com.telmelia.network.api.model.response.contact.ContactSettingsResponse
import com.telmelia.network.api.model.response.contact.TemplateResponse
import com.telmelia.network.api.model.response.contact.UpdateContactSettingsRequest
import com.telmelia.network.api.model.response.paging.PaginatedResponse
import de.jensklingenberg.ktorfit.converter.TypeData
import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.ktor.http.encodeURLPath
import io.ktor.util.reflect.typeInfo
import unnamed.BulkGetContactsRequest
import unnamed.ConfirmContactSuggestionRequest
import unnamed.ContactService
import unnamed.CreateSpamContactSuggestionRequest
import unnamed.NetworkResult

/**
 * Every URL here is baseUrl plus a relative path joined as plain strings, so baseUrl must end with
 * "/". Ids in a path are URL-path encoded. The token is not sent; the client's Auth plugin adds the session's access token.
 */
class ContactServiceImpl(@JvmField val baseUrl: String, @JvmField val client: HttpClient, @JvmField val ktorfit: KtorfitConverterHelper) : ContactService {

    /** Runs one request without a body; `!!` means callers never receive a null result. */
    private suspend inline fun <reified T> send(method: HttpMethod, path: String, token: String, crossinline query: HttpRequestBuilder.() -> Unit = {}): T {
        val ext: HttpRequestBuilder.() -> Unit = {
            this.method = method
            url(baseUrl + path)
            query()
        }
        return ktorfit.suspendRequest<T>(TypeData.createTypeData("", typeInfo<T>()), ext)!!
    }

    /** Runs one request with a JSON [body], sent with its full declared type. */
    private suspend inline fun <reified T, reified B> sendBody(method: HttpMethod, path: String, token: String, body: B): T {
        val ext: HttpRequestBuilder.() -> Unit = {
            this.method = method
            url(baseUrl + path)
            contentType(ContentType.Application.Json)
            setBody(body)
        }
        return ktorfit.suspendRequest<T>(TypeData.createTypeData("", typeInfo<T>()), ext)!!
    }

    override suspend fun confirmContactSuggestion(token: String, suggestionId: String, body: ConfirmContactSuggestionRequest): NetworkResult<Unit> =
        sendBody(HttpMethod.Put, "suggestions/" + suggestionId.encodeURLPath(), token, body)

    override suspend fun createItem(token: String, contactId: String, body: ContactItemResponse): NetworkResult<ContactItemResponse> =
        sendBody(HttpMethod.Post, "contact/" + contactId.encodeURLPath() + "/item", token, body)

    override suspend fun createNote(token: String, contactId: String, body: ContactNoteRequest): NetworkResult<ContactNoteResponse> =
        sendBody(HttpMethod.Post, "contact/" + contactId.encodeURLPath() + "/note", token, body)

    override suspend fun createSpamContactSuggestion(token: String, body: CreateSpamContactSuggestionRequest): NetworkResult<Unit> =
        sendBody(HttpMethod.Post, "suggestions/spam", token, body)

    override suspend fun createTemplate(token: String, body: TemplateResponse): NetworkResult<TemplateResponse> =
        sendBody(HttpMethod.Post, "contact/template", token, body)

    override suspend fun deleteContact(token: String, contactId: String): NetworkResult<Unit> =
        send(HttpMethod.Delete, "contact/" + contactId.encodeURLPath(), token)

    override suspend fun deleteContacts(token: String, body: List<String>): NetworkResult<Unit> =
        sendBody(HttpMethod.Delete, "contact", token, body)

    override suspend fun deleteItem(token: String, contactId: String, itemId: String): NetworkResult<Unit> =
        send(HttpMethod.Delete, "contact/" + contactId.encodeURLPath() + "/item/" + itemId.encodeURLPath(), token)

    override suspend fun deleteTemplate(token: String, templateId: String): NetworkResult<Unit> =
        send(HttpMethod.Delete, "contact/template/" + templateId.encodeURLPath(), token)

    override suspend fun getContact(token: String, contactId: String): NetworkResult<ContactResponse> =
        send(HttpMethod.Get, "contact/" + contactId.encodeURLPath(), token)

    /** `since` is sent only when present; includeDeleted always, as "true" or "false". */
    override suspend fun getContacts(token: String, maxResults: Int, since: String?, includeDeleted: Boolean): NetworkResult<PaginatedResponse<ContactResponse>> =
        send(HttpMethod.Get, "contact", token) {
            parameter("maxResults", maxResults.toString())
            if (since != null) parameter("since", since)
            parameter("includeDeleted", includeDeleted.toString())
        }

    override suspend fun getContactsByIds(token: String, body: BulkGetContactsRequest): NetworkResult<List<ContactResponse>> =
        sendBody(HttpMethod.Post, "contact/bulk-get", token, body)

    override suspend fun getSettings(token: String): NetworkResult<ContactSettingsResponse> =
        send(HttpMethod.Get, "settings", token)

    override suspend fun getTemplates(token: String): NetworkResult<List<TemplateResponse>> =
        send(HttpMethod.Get, "contact/template", token)

    override suspend fun updateContact(token: String, contactId: String, body: ContactResponse): NetworkResult<ContactResponse> =
        sendBody(HttpMethod.Put, "contact/" + contactId.encodeURLPath(), token, body)

    override suspend fun updateItem(token: String, contactId: String, itemId: String, body: ContactItemResponse): NetworkResult<ContactItemResponse> =
        sendBody(HttpMethod.Put, "contact/" + contactId.encodeURLPath() + "/item/" + itemId.encodeURLPath(), token, body)

    override suspend fun updateSettings(token: String, body: UpdateContactSettingsRequest): NetworkResult<ContactSettingsResponse> =
        sendBody(HttpMethod.Put, "settings", token, body)

    override suspend fun updateTemplate(token: String, templateId: String, body: TemplateResponse): NetworkResult<TemplateResponse> =
        sendBody(HttpMethod.Put, "contact/template/" + templateId.encodeURLPath(), token, body)

}
