/*
 * Implements the contact service interface by handing each call to the shared Ktorfit helper. Each
 * method packs its path identifiers, optional body and a small integer into one of several
 * request-builder objects. It passes that object, the HTTP client and the reified return type to
 * ktorfit.a, then non-null-asserts what comes back. The class has no mutable fields, only the
 * three constructor values, so the methods can be called in any order.
 */
package com.telmelia.network.ktor.service

import de.jensklingenberg.ktorfit.internal.a
import io.ktor.client.HttpClient
import io.ktor.client.statement.HttpStatement
import io.ktor.util.reflect.typeInfo
import unnamed.ApiRequestBlock
import unnamed.BulkGetContactsRequest
import unnamed.ConfirmContactSuggestionRequest
import com.telmelia.network.api.model.request.contact.ContactNoteRequest
import com.telmelia.network.api.model.response.contact.ContactNoteResponse
import com.telmelia.network.api.model.response.contact.ContactItemResponse as ContactPayload
import com.telmelia.network.api.model.response.contact.ContactResponse
import com.telmelia.network.api.model.response.contact.UpdateContactSettingsRequest as ContactSettingsRequest
import com.telmelia.network.api.model.response.contact.ContactSettingsResponse
import unnamed.ContactsRequest
import unnamed.CreateSpamContactSuggestionRequest
import unnamed.DeferredAction2
import unnamed.GetRequest
import unnamed.NetworkResult
import com.telmelia.network.api.model.response.paging.PaginatedResponse
import unnamed.RequestBuilderAction
import unnamed.RequestConfigurator2
import unnamed.ContactService as ServiceHolder3
import com.telmelia.network.api.model.response.contact.TemplateResponse

/**
 * The fields are public JVM fields, and every builder receives this instance, so the builders can
 * read baseUrl, client and ktorfit from it.
 */
class ContactServiceImpl(@JvmField val baseUrl: String, @JvmField val client: HttpClient, @JvmField val ktorfit: de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper) : ServiceHolder3 {

    override suspend fun confirmContactSuggestion(accountId: String, contactId: String, body: ConfirmContactSuggestionRequest): NetworkResult<Unit>
    {
        // The first argument to RequestBuilderAction differs between the methods that use it (11
        // to 16), so one builder class serves several calls. Keep each method's value as it is.
        // The !! throws NullPointerException if the helper returns null instead of passing a null
        // result to the caller.
        return ktorfit.a(client, RequestBuilderAction(12, body, this, contactId, accountId), typeInfo<NetworkResult<Unit>>(), "")!!
    }

    override suspend fun createItem(accountId: String, contactId: String, body: ContactPayload): NetworkResult<ContactPayload>
    {
        return ktorfit.a(client, RequestBuilderAction(15, body, this, contactId, accountId), typeInfo<NetworkResult<ContactPayload>>(), "")!!
    }

    override suspend fun createNote(accountId: String, contactId: String, body: ContactNoteRequest): NetworkResult<ContactNoteResponse>
    {
        return ktorfit.a(client, RequestBuilderAction(11, body, this, contactId, accountId), typeInfo<NetworkResult<ContactNoteResponse>>(), "")!!
    }

    override suspend fun createSpamContactSuggestion(accountId: String, body: CreateSpamContactSuggestionRequest): NetworkResult<Unit>
    {
        // ApiRequestBlock takes the body, then accountId, then its integer, then the service,
        // which is a different order from RequestBuilderAction.
        return ktorfit.a(client, ApiRequestBlock(body, accountId, 4, this), typeInfo<NetworkResult<Unit>>(), "")!!
    }

    override suspend fun createTemplate(accountId: String, body: TemplateResponse): NetworkResult<TemplateResponse>
    {
        return ktorfit.a(client, ApiRequestBlock(body, accountId, 3, this), typeInfo<NetworkResult<TemplateResponse>>(), "")!!
    }

    override suspend fun deleteContact(accountId: String, contactId: String): NetworkResult<Unit>
    {
        // RequestConfigurator2 carries no body. contactId comes before accountId, and because both
        // are Strings a swapped order would still compile but send the wrong identifiers.
        return ktorfit.a(client, RequestConfigurator2(this, contactId, accountId, 0), typeInfo<NetworkResult<Unit>>(), "")!!
    }

    override suspend fun deleteContacts(accountId: String, body: List<String>): NetworkResult<Unit>
    {
        return ktorfit.a(client, ApiRequestBlock(body, accountId, 2, this), typeInfo<NetworkResult<Unit>>(), "")!!
    }

    override suspend fun deleteItem(accountId: String, contactId: String, itemId: String): NetworkResult<Unit>
    {
        // Unlike the other RequestBuilderAction calls, this one has no body. The service comes
        // second, and itemId sits between contactId and accountId.
        return ktorfit.a(client, RequestBuilderAction(13, this, contactId, itemId, accountId), typeInfo<NetworkResult<Unit>>(), "")!!
    }

    override suspend fun deleteTemplate(accountId: String, templateId: String): NetworkResult<Unit>
    {
        return ktorfit.a(client, RequestConfigurator2(this, templateId, accountId, 1), typeInfo<NetworkResult<Unit>>(), "")!!
    }

    override suspend fun getContact(accountId: String, contactId: String): NetworkResult<ContactResponse>
    {
        return ktorfit.a(client, RequestConfigurator2(this, contactId, accountId, 2), typeInfo<NetworkResult<ContactResponse>>(), "")!!
    }

    override suspend fun getContacts(accountId: String, maxResults: Int, pageToken: String?, modifiedSince: Boolean): NetworkResult<PaginatedResponse<ContactResponse>>
    {
        // pageToken may be null and is passed unchanged. Because typeInfo is reified, it records
        // the full nested type NetworkResult<PaginatedResponse<ContactResponse>>, not just the
        // outer class.
        return ktorfit.a(client, ContactsRequest(this, maxResults, pageToken, modifiedSince, accountId), typeInfo<NetworkResult<PaginatedResponse<ContactResponse>>>(), "")!!
    }

    override suspend fun getContactsByIds(accountId: String, body: BulkGetContactsRequest): NetworkResult<ContactItem>
    {
        return ktorfit.a(client, ApiRequestBlock(body, accountId, 1, this), typeInfo<NetworkResult<ContactItem>>(), "")!!
    }

    override suspend fun getSettings(accountId: String): NetworkResult<ContactSettingsResponse>
    {
        // GetRequest takes only the service and the account. Its integer is 1 here and 0 in
        // getTemplates, and that integer is the only argument that differs between the two calls.
        return ktorfit.a(client, GetRequest(this, accountId, 1), typeInfo<NetworkResult<ContactSettingsResponse>>(), "")!!
    }

    override suspend fun getTemplates(accountId: String): NetworkResult<List<TemplateResponse>>
    {
        return ktorfit.a(client, GetRequest(this, accountId, 0), typeInfo<NetworkResult<List<TemplateResponse>>>(), "")!!
    }

    override suspend fun updateContact(accountId: String, contactId: String, body: ContactResponse): NetworkResult<ContactResponse>
    {
        return ktorfit.a(client, RequestBuilderAction(14, body, this, contactId, accountId), typeInfo<NetworkResult<ContactResponse>>(), "")!!
    }

    override suspend fun updateItem(accountId: String, contactId: String, itemId: String, body: ContactPayload): NetworkResult<ContactPayload>
    {
        // updateItem is the only method that uses DeferredAction2, and its integer comes last,
        // after accountId. It needs both contactId and itemId as well as the body.
        return ktorfit.a(client, DeferredAction2(body, this, contactId, itemId, accountId, 14), typeInfo<NetworkResult<ContactPayload>>(), "")!!
    }

    override suspend fun updateSettings(accountId: String, body: ContactSettingsRequest): NetworkResult<ContactSettingsResponse>
    {
        // updateSettings uses ApiRequestBlock with integer 0. The other ApiRequestBlock calls use
        // 1 to 4, so each value is unique among them.
        return ktorfit.a(client, ApiRequestBlock(body, accountId, 0, this), typeInfo<NetworkResult<ContactSettingsResponse>>(), "")!!
    }

    override suspend fun updateTemplate(accountId: String, templateId: String, body: TemplateResponse): NetworkResult<TemplateResponse>
    {
        // updateTemplate reuses the RequestBuilderAction argument layout, passing templateId where
        // the contact calls pass contactId.
        return ktorfit.a(client, RequestBuilderAction(16, body, this, templateId, accountId), typeInfo<NetworkResult<TemplateResponse>>(), "")!!
    }

}
