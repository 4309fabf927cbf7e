package com.telmelia.network.ktor.service

import de.jensklingenberg.ktorfit.converter.TypeData
import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper
import io.ktor.client.HttpClient
import io.ktor.client.statement.HttpStatement
import io.ktor.util.reflect.typeInfo
import unnamed.ApiRequestBlock
import unnamed.BulkGetContactsRequest
import unnamed.ConfirmContactSuggestionRequest
import unnamed.ContactItem
import unnamed.ContactNoteRequest
import unnamed.ContactNoteResponse
import unnamed.ContactPayload
import unnamed.ContactResponse
import unnamed.ContactSettingsRequest
import unnamed.ContactSettingsResponse
import unnamed.ContactsRequest
import unnamed.CreateSpamContactSuggestionRequest
import unnamed.DeferredAction2
import unnamed.GetRequest
import unnamed.NetworkResult
import unnamed.PaginatedResponse
import unnamed.RequestBuilderAction
import unnamed.RequestConfigurator2
import unnamed.ServiceHolder3
import unnamed.TemplateResponse

/**
 * Each method hands one request builder object and the full result type to `ktorfit.suspendRequest`.
 * The builder's constructor arguments and the integer passed with them are what tell the endpoints
 * apart.
 */
class ContactServiceImpl(override val baseUrl: String, override val client: HttpClient, override val ktorfit: KtorfitConverterHelper) : ServiceHolder3 {

    override suspend fun confirmContactSuggestion(accountId: String, contactId: String, body: ConfirmContactSuggestionRequest): NetworkResult<Unit>
    {
        // `!!` turns a null from `ktorfit.suspendRequest` into a NullPointerException, so callers never receive
        // null from any method here.
        return ktorfit.suspendRequest(TypeData.createTypeData("", typeInfo<NetworkResult<Unit>>()), RequestBuilderAction(12, body, this, contactId, accountId))!!
    }

    override suspend fun createItem(accountId: String, contactId: String, body: ContactPayload): NetworkResult<ContactPayload>
    {
        return ktorfit.suspendRequest(TypeData.createTypeData("", typeInfo<NetworkResult<ContactPayload>>()), RequestBuilderAction(15, body, this, contactId, accountId))!!
    }

    override suspend fun createNote(accountId: String, contactId: String, body: ContactNoteRequest): NetworkResult<ContactNoteResponse>
    {
        return ktorfit.suspendRequest(TypeData.createTypeData("", typeInfo<NetworkResult<ContactNoteResponse>>()), RequestBuilderAction(11, body, this, contactId, accountId))!!
    }

    override suspend fun createSpamContactSuggestion(accountId: String, body: CreateSpamContactSuggestionRequest): NetworkResult<Unit>
    {
        return ktorfit.suspendRequest(TypeData.createTypeData("", typeInfo<NetworkResult<Unit>>()), ApiRequestBlock(body, accountId, 4, this))!!
    }

    override suspend fun createTemplate(accountId: String, body: TemplateResponse): NetworkResult<TemplateResponse>
    {
        return ktorfit.suspendRequest(TypeData.createTypeData("", typeInfo<NetworkResult<TemplateResponse>>()), ApiRequestBlock(body, accountId, 3, this))!!
    }

    override suspend fun deleteContact(accountId: String, contactId: String): NetworkResult<Unit>
    {
        // RequestConfigurator2 is shared by deleteContact (0), deleteTemplate (1) and getContact
        // (2); the number is the only thing telling these calls apart, so it must not be reused.
        return ktorfit.suspendRequest(TypeData.createTypeData("", typeInfo<NetworkResult<Unit>>()), RequestConfigurator2(this, contactId, accountId, 0))!!
    }

    override suspend fun deleteContacts(accountId: String, body: List<String>): NetworkResult<Unit>
    {
        return ktorfit.suspendRequest(TypeData.createTypeData("", typeInfo<NetworkResult<Unit>>()), ApiRequestBlock(body, accountId, 2, this))!!
    }

    override suspend fun deleteItem(accountId: String, contactId: String, itemId: String): NetworkResult<Unit>
    {
        // Unlike the other RequestBuilderAction calls there is no body here, and both `contactId`
        // and `itemId` sit before `accountId`. Keep this order when changing the arguments.
        return ktorfit.suspendRequest(TypeData.createTypeData("", typeInfo<NetworkResult<Unit>>()), RequestBuilderAction(13, this, contactId, itemId, accountId))!!
    }

    override suspend fun deleteTemplate(accountId: String, templateId: String): NetworkResult<Unit>
    {
        return ktorfit.suspendRequest(TypeData.createTypeData("", typeInfo<NetworkResult<Unit>>()), RequestConfigurator2(this, templateId, accountId, 1))!!
    }

    override suspend fun getContact(accountId: String, contactId: String): NetworkResult<ContactResponse>
    {
        return ktorfit.suspendRequest(TypeData.createTypeData("", typeInfo<NetworkResult<ContactResponse>>()), RequestConfigurator2(this, contactId, accountId, 2))!!
    }

    override suspend fun getContacts(accountId: String, maxResults: Int, pageToken: String?, modifiedSince: Boolean): NetworkResult<PaginatedResponse<ContactResponse>>
    {
        // `typeInfo` is reified, so the nested type PaginatedResponse<ContactResponse> is kept in
        // full at runtime; a nullable `pageToken` is passed through unchanged.
        return ktorfit.suspendRequest(TypeData.createTypeData("", typeInfo<NetworkResult<PaginatedResponse<ContactResponse>>>()), ContactsRequest(this, maxResults, pageToken, modifiedSince, accountId))!!
    }

    override suspend fun getContactsByIds(accountId: String, body: BulkGetContactsRequest): NetworkResult<ContactItem>
    {
        return ktorfit.suspendRequest(TypeData.createTypeData("", typeInfo<NetworkResult<ContactItem>>()), ApiRequestBlock(body, accountId, 1, this))!!
    }

    /**
     * Returns a prepared HttpStatement rather than a NetworkResult, so the caller has to execute
     * it and read the response itself.
     */
    override suspend fun getSettings(accountId: String): HttpStatement
    {
        return ktorfit.suspendRequest(TypeData.createTypeData("", typeInfo<HttpStatement>()), GetRequest(this, accountId, 1))!!
    }

    override suspend fun getTemplates(accountId: String): NetworkResult<List<TemplateResponse>>
    {
        return ktorfit.suspendRequest(TypeData.createTypeData("", typeInfo<NetworkResult<List<TemplateResponse>>>()), GetRequest(this, accountId, 0))!!
    }

    override suspend fun updateContact(accountId: String, contactId: String, body: ContactResponse): NetworkResult<ContactResponse>
    {
        return ktorfit.suspendRequest(TypeData.createTypeData("", typeInfo<NetworkResult<ContactResponse>>()), RequestBuilderAction(14, body, this, contactId, accountId))!!
    }

    override suspend fun updateItem(accountId: String, contactId: String, itemId: String, body: ContactPayload): NetworkResult<ContactPayload>
    {
        // Uses 14 like updateContact, but on DeferredAction2, a different builder class, so the
        // two numbers do not clash.
        return ktorfit.suspendRequest(TypeData.createTypeData("", typeInfo<NetworkResult<ContactPayload>>()), DeferredAction2(body, this, contactId, itemId, accountId, 14))!!
    }

    override suspend fun updateSettings(accountId: String, body: ContactSettingsRequest): NetworkResult<ContactSettingsResponse>
    {
        return ktorfit.suspendRequest(TypeData.createTypeData("", typeInfo<NetworkResult<ContactSettingsResponse>>()), ApiRequestBlock(body, accountId, 0, this))!!
    }

    override suspend fun updateTemplate(accountId: String, templateId: String, body: TemplateResponse): NetworkResult<TemplateResponse>
    {
        return ktorfit.suspendRequest(TypeData.createTypeData("", typeInfo<NetworkResult<TemplateResponse>>()), RequestBuilderAction(16, body, this, templateId, accountId))!!
    }

}
