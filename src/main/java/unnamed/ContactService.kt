package unnamed

import com.telmelia.network.api.model.request.contact.ContactNoteRequest
import com.telmelia.network.api.model.response.contact.ContactItemResponse
import com.telmelia.network.api.model.response.contact.ContactNoteResponse
import com.telmelia.network.api.model.response.contact.ContactResponse
import com.telmelia.network.api.model.response.contact.ContactSettingsResponse
import com.telmelia.network.api.model.response.contact.TemplateResponse
import com.telmelia.network.api.model.response.paging.PaginatedResponse
import de.jensklingenberg.ktorfit.http.Body
import de.jensklingenberg.ktorfit.http.DELETE
import de.jensklingenberg.ktorfit.http.GET
import de.jensklingenberg.ktorfit.http.Header
import de.jensklingenberg.ktorfit.http.POST
import de.jensklingenberg.ktorfit.http.PUT
import de.jensklingenberg.ktorfit.http.Path
import de.jensklingenberg.ktorfit.http.Query

/**
 * The contact API (Ktorfit service): contacts, their items and notes, item templates, contact
 * settings and suggestions. Each call takes the access token as the whole Authorization header.
 * [com.telmelia.network.ktor.service.ContactServiceImpl] implements it.
 */
interface ContactService {
    @PUT("suggestions/{id}")
    suspend fun confirmContactSuggestion(@Header("Authorization") token: String, @Path("id") suggestionId: String, @Body body: ConfirmContactSuggestionRequest): NetworkResult<Unit>

    @POST("contact/{id}/item")
    suspend fun createItem(@Header("Authorization") token: String, @Path("id") contactId: String, @Body body: ContactItemResponse): NetworkResult<ContactItemResponse>

    @POST("contact/{id}/note")
    suspend fun createNote(@Header("Authorization") token: String, @Path("id") contactId: String, @Body body: ContactNoteRequest): NetworkResult<ContactNoteResponse>

    @POST("suggestions/spam")
    suspend fun createSpamContactSuggestion(@Header("Authorization") token: String, @Body body: CreateSpamContactSuggestionRequest): NetworkResult<Unit>

    @POST("contact/template")
    suspend fun createTemplate(@Header("Authorization") token: String, @Body body: TemplateResponse): NetworkResult<TemplateResponse>

    @DELETE("contact/{id}")
    suspend fun deleteContact(@Header("Authorization") token: String, @Path("id") contactId: String): NetworkResult<Unit>

    /** The ids of the contacts to delete go in the DELETE body. */
    @DELETE("contact")
    suspend fun deleteContacts(@Header("Authorization") token: String, @Body body: List<String>): NetworkResult<Unit>

    @DELETE("contact/{id}/item/{itemId}")
    suspend fun deleteItem(@Header("Authorization") token: String, @Path("id") contactId: String, @Path("itemId") itemId: String): NetworkResult<Unit>

    @DELETE("contact/template/{id}")
    suspend fun deleteTemplate(@Header("Authorization") token: String, @Path("id") templateId: String): NetworkResult<Unit>

    @GET("contact/{id}")
    suspend fun getContact(@Header("Authorization") token: String, @Path("id") contactId: String): NetworkResult<ContactResponse>

    /** One page of at most [maxResults] contacts changed since [since] (ISO text; all when null). */
    @GET("contact")
    suspend fun getContacts(@Header("Authorization") token: String, @Query("maxResults") maxResults: Int, @Query("since") since: String?, @Query("includeDeleted") includeDeleted: Boolean): NetworkResult<PaginatedResponse<ContactResponse>>

    @POST("contact/bulk-get")
    suspend fun getContactsByIds(@Header("Authorization") token: String, @Body body: BulkGetContactsRequest): NetworkResult<List<ContactResponse>>

    @GET("settings")
    suspend fun getSettings(@Header("Authorization") token: String): NetworkResult<ContactSettingsResponse>

    @GET("contact/template")
    suspend fun getTemplates(@Header("Authorization") token: String): NetworkResult<List<TemplateResponse>>

    @PUT("contact/{id}")
    suspend fun updateContact(@Header("Authorization") token: String, @Path("id") contactId: String, @Body body: ContactResponse): NetworkResult<ContactResponse>

    @PUT("contact/{id}/item/{itemId}")
    suspend fun updateItem(@Header("Authorization") token: String, @Path("id") contactId: String, @Path("itemId") itemId: String, @Body body: ContactItemResponse): NetworkResult<ContactItemResponse>

    @PUT("settings")
    suspend fun updateSettings(@Header("Authorization") token: String, @Body body: ContactSettingsResponse): NetworkResult<ContactSettingsResponse>

    @PUT("contact/template/{id}")
    suspend fun updateTemplate(@Header("Authorization") token: String, @Path("id") templateId: String, @Body body: TemplateResponse): NetworkResult<TemplateResponse>
}
