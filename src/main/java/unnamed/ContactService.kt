/*
 * Declares the Ktorfit contact API that ContactServiceImpl implements. Each method pairs an HTTP
 * verb with a path relative to the client's base URL, and path parameters fill the braces in that
 * path. Every result is wrapped in NetworkResult. Contacts, items and templates live under
 * "contact", suggestions under "suggestions", and settings at the root "settings" path.
 * ContactPathUrlBuilder's kind 0 produces the same "contact/{id}/item/{itemId}" path that
 * deleteItem and updateItem declare, with both ids path-encoded.
 */
package unnamed

import com.telmelia.network.api.model.request.contact.ContactNoteRequest
import com.telmelia.network.api.model.response.contact.ContactItemResponse
import com.telmelia.network.api.model.response.contact.ContactNoteResponse
import com.telmelia.network.api.model.response.contact.ContactResponse
import com.telmelia.network.api.model.response.contact.ContactSettingsResponse
import com.telmelia.network.api.model.response.contact.TemplateResponse
import com.telmelia.network.api.model.response.contact.UpdateContactSettingsRequest
import com.telmelia.network.api.model.response.paging.PaginatedResponse
import de.jensklingenberg.ktorfit.http.Body
import de.jensklingenberg.ktorfit.http.DELETE
import de.jensklingenberg.ktorfit.http.GET
import de.jensklingenberg.ktorfit.http.POST
import de.jensklingenberg.ktorfit.http.PUT
import de.jensklingenberg.ktorfit.http.Path
import de.jensklingenberg.ktorfit.http.Query

/**
 * The contact API (Ktorfit service): contacts, their items and notes, item templates, contact
 * settings and suggestions. Each call's token parameter is the request id (the caller's context
 * id), sent as the x-op-requestid header; the client's Auth plugin sends the session's access
 * token as Authorization.
 * [com.telmelia.network.ktor.service.ContactServiceImpl] implements it.
 */
interface ContactService {
    /**
     * Confirms one suggestion, addressed by its id, with the confirmation body.
     */
    @PUT("suggestions/{id}")
    suspend fun confirmContactSuggestion(token: String, @Path("id") suggestionId: String, @Body body: ConfirmContactSuggestionRequest): NetworkResult<Unit>

    /**
     * Creates an item under the contact; the reply is the saved item.
     */
    @POST("contact/{id}/item")
    suspend fun createItem(token: String, @Path("id") contactId: String, @Body body: ContactItemResponse): NetworkResult<ContactItemResponse>

    /**
     * Creates a note under the contact from a note request; the reply is the stored note.
     */
    @POST("contact/{id}/note")
    suspend fun createNote(token: String, @Path("id") contactId: String, @Body body: ContactNoteRequest): NetworkResult<ContactNoteResponse>

    /**
     * Reports a spam suggestion; there is no path id, so everything travels in the body.
     */
    @POST("suggestions/spam")
    suspend fun createSpamContactSuggestion(token: String, @Body body: CreateSpamContactSuggestionRequest): NetworkResult<Unit>

    /**
     * Creating a template posts it without an id in the path. Updating uses PUT on the template's
     * id instead.
     */
    @POST("contact/template")
    suspend fun createTemplate(token: String, @Body body: TemplateResponse): NetworkResult<TemplateResponse>

    /**
     * Deletes one contact by path id; deleteContacts below removes several through the body.
     */
    @DELETE("contact/{id}")
    suspend fun deleteContact(token: String, @Path("id") contactId: String): NetworkResult<Unit>

    /** The ids of the contacts to delete go in the DELETE body. */
    @DELETE("contact")
    suspend fun deleteContacts(token: String, @Body body: List<String>): NetworkResult<Unit>

    /**
     * The contact id comes first and the item id second, matching the order of the path's braces.
     */
    @DELETE("contact/{id}/item/{itemId}")
    suspend fun deleteItem(token: String, @Path("id") contactId: String, @Path("itemId") itemId: String): NetworkResult<Unit>

    /**
     * Deletes one template by its id.
     */
    @DELETE("contact/template/{id}")
    suspend fun deleteTemplate(token: String, @Path("id") templateId: String): NetworkResult<Unit>

    /**
     * One contact with its items and notes, as ContactResponse carries them.
     */
    @GET("contact/{id}")
    suspend fun getContact(token: String, @Path("id") contactId: String): NetworkResult<ContactResponse>

    /** One page of at most [maxResults] contacts changed since [since] (ISO text; all when null). */
    @GET("contact")
    suspend fun getContacts(token: String, @Query("maxResults") maxResults: Int, @Query("since") since: String?, @Query("includeDeleted") includeDeleted: Boolean): NetworkResult<PaginatedResponse<ContactResponse>>

    /**
     * Fetches contacts by ids sent in a POST body; the reply is a plain list, not paginated.
     */
    @POST("contact/bulk-get")
    suspend fun getContactsByIds(token: String, @Body body: BulkGetContactsRequest): NetworkResult<List<ContactResponse>>

    /**
     * The account's contact settings, read from the root settings path.
     */
    @GET("settings")
    suspend fun getSettings(token: String): NetworkResult<ContactSettingsResponse>

    /**
     * All templates at once, unpaginated.
     */
    @GET("contact/template")
    suspend fun getTemplates(token: String): NetworkResult<List<TemplateResponse>>

    /**
     * Sends the whole contact as the body and answers with the server's copy.
     */
    @PUT("contact/{id}")
    suspend fun updateContact(token: String, @Path("id") contactId: String, @Body body: ContactResponse): NetworkResult<ContactResponse>

    /**
     * Replaces one item, addressed by contact id and then item id.
     */
    @PUT("contact/{id}/item/{itemId}")
    suspend fun updateItem(token: String, @Path("id") contactId: String, @Path("itemId") itemId: String, @Body body: ContactItemResponse): NetworkResult<ContactItemResponse>

    /**
     * The request body type differs from the response type.
     */
    @PUT("settings")
    suspend fun updateSettings(token: String, @Body body: UpdateContactSettingsRequest): NetworkResult<ContactSettingsResponse>

    /**
     * Replaces the template stored under the path id.
     */
    @PUT("contact/template/{id}")
    suspend fun updateTemplate(token: String, @Path("id") templateId: String, @Body body: TemplateResponse): NetworkResult<TemplateResponse>
}
