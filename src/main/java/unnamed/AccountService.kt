/*
 * Ktorfit builds each HTTP call from these annotations: the verb annotation gives the method and
 * relative path, @Path fills a braced segment, @Query adds a query parameter and @Body is
 * serialized as the request body. Every call suspends and returns a NetworkResult around the
 * decoded type, with Unit where no response value is used.
 */
package unnamed

import com.telmelia.network.api.model.request.account.BlockNumberRequest
import com.telmelia.network.api.model.request.account.DoNotDisturbRequest
import com.telmelia.network.api.model.request.account.FeedbackRequest
import com.telmelia.network.api.model.request.account.UpdateVoicemailRequest
import com.telmelia.network.api.model.response.account.AccountResponse
import com.telmelia.network.api.model.response.account.AlertResponse
import com.telmelia.network.api.model.response.account.BlocklistResponse
import com.telmelia.network.api.model.response.account.MemberResponse
import com.telmelia.network.api.model.response.account.PhoneNumberResponse
import com.telmelia.network.api.model.response.account.PresenceResponse
import com.telmelia.network.api.model.response.account.SystemUserResponse
import com.telmelia.network.api.model.response.account.UserSettingsResponse
import com.telmelia.network.api.model.response.account.VoicemailResponse
import com.telmelia.network.api.model.response.account.WrappedAvailabilityResponse
import com.telmelia.network.api.model.response.paging.PaginatedResponse
import de.jensklingenberg.ktorfit.http.Body
import de.jensklingenberg.ktorfit.http.DELETE
import de.jensklingenberg.ktorfit.http.GET
import de.jensklingenberg.ktorfit.http.PATCH
import de.jensklingenberg.ktorfit.http.POST
import de.jensklingenberg.ktorfit.http.PUT
import de.jensklingenberg.ktorfit.http.Path
import de.jensklingenberg.ktorfit.http.Query
import kotlinx.serialization.json.JsonElement

/**
 * The account API (Ktorfit service): account, organizations, members, phone numbers, voicemails,
 * presence, do-not-disturb, blocklist and alerts. Each call's first parameter goes out as the
 * Authorization header; with a signed-in session the client's Auth plugin replaces it with the
 * session's bearer access token. [com.telmelia.network.ktor.service._AccountServiceImpl] implements it.
 */
interface AccountService {
    /**
     * type is nullable while includeDeleted is a plain Boolean, so includeDeleted goes out on
     * every groups request.
     */
    @GET("groups")
    suspend fun getGroups(token: String, @Query("type") type: String?, @Query("includeDeleted") includeDeleted: Boolean): NetworkResult<List<GroupResponse>>

    @GET("organizations")
    suspend fun getOrgList(token: String): NetworkResult<List<OrganizationApiEntity>>

    /**
     * The account is read here and written by saveAccount's POST to the same path.
     */
    @GET("account")
    suspend fun getAccount(token: String): NetworkResult<AccountResponse>

    @GET("blocklists")
    suspend fun getBlocklist(token: String): NetworkResult<BlocklistResponse>

    /**
     * System users come back paginated; pageToken picks the page and may be null.
     */
    @GET("system-user")
    suspend fun getSystemUsers(token: String, @Query("pageToken") pageToken: String?): NetworkResult<StandardPaginatedResponse<SystemUserResponse>>

    @GET("members")
    suspend fun getMembers(token: String): NetworkResult<List<MemberResponse>>

    /**
     * Changes one voicemail, named by id, with the request body; the server's version of it comes
     * back.
     */
    @PATCH("voicemails/{id}")
    suspend fun updateVoicemail(token: String, @Path("id") id: String, @Body request: UpdateVoicemailRequest): NetworkResult<VoicemailResponse>

    /**
     * The whole settings model is the PATCH body; the result carries no value.
     */
    @PATCH("user-settings")
    suspend fun updateUserSettings(token: String, @Body settings: UserSettingsResponse): NetworkResult<Unit>

    @DELETE("voicemails/{id}")
    suspend fun deleteVoicemail(token: String, @Path("id") id: String): NetworkResult<VoicemailResponse>

    /**
     * Creating sends a whole VoicemailResponse as the body, the same type the reads return.
     */
    @POST("voicemails")
    suspend fun createVoicemail(token: String, @Body voicemail: VoicemailResponse): NetworkResult<VoicemailResponse>

    @GET("voicemails")
    suspend fun fetchVoicemails(token: String): NetworkResult<List<VoicemailResponse>>

    @GET("phoneNumbers")
    suspend fun getPhoneNumbers(token: String): NetworkResult<List<PhoneNumberResponse>>

    /** The presences of the organization [orgId]'s members (GET org/{id}/presence, as the compiled URL builder EndpointUrlBuilder2 builds it). */
    @GET("org/{id}/presence")
    suspend fun getPresence(token: String, @Path("id") orgId: String): NetworkResult<List<PresenceResponse>>

    /**
     * body is raw JSON, so the caller shapes the presence payload; id fills the path.
     */
    @PUT("presence/{id}")
    suspend fun setPresence(token: String, @Path("id") id: String, @Body body: JsonElement): NetworkResult<Unit>

    /**
     * Unmuting is a PUT to mute with only the number's id as a query value and no body.
     */
    @PUT("mute")
    suspend fun unmute(token: String, @Query("phoneNumberId") phoneNumberId: String): NetworkResult<PhoneNumberResponse>

    /**
     * The string map body carries the mute end as the caller formats it.
     */
    @PUT("mute-until")
    suspend fun muteUntil(token: String, @Query("phoneNumberId") phoneNumberId: String, @Body body: Map<String, String>): NetworkResult<PhoneNumberResponse>

    /**
     * A raw JsonObject body sends just the fields the caller sets, beside the number's id in the
     * query.
     */
    @PUT("phoneNumbers")
    suspend fun savePhoneNumber(token: String, @Query("phoneNumberId") phoneNumberId: String, @Body body: kotlinx.serialization.json.JsonObject): NetworkResult<PhoneNumberResponse>

    /**
     * Settings go to their own path as a typed PhoneSettingsResponse body.
     */
    @PUT("phoneNumbers/settings")
    suspend fun savePhoneNumberSettings(token: String, @Query("phoneNumberId") phoneNumberId: String, @Body body: PhoneSettingsResponse): NetworkResult<PhoneNumberResponse>

    /**
     * The organization is both named in the query and sent as the body.
     */
    @POST("organizations")
    suspend fun saveOrganization(token: String, @Query("orgId") orgId: String, @Body body: OrganizationApiEntity): NetworkResult<OrganizationApiEntity>

    @POST("account")
    suspend fun saveAccount(token: String, @Body body: AccountResponse): NetworkResult<AccountResponse>

    @POST("feedback")
    suspend fun postFeedback(token: String, @Body body: FeedbackRequest): NetworkResult<Unit>

    /**
     * Do-not-disturb goes on with this POST and off with the DELETE below on the same path; both
     * return the wrapped availability.
     */
    @POST("availability")
    suspend fun enableDoNotDisturb(token: String, @Body body: DoNotDisturbRequest): NetworkResult<WrappedAvailabilityResponse>

    @DELETE("availability")
    suspend fun disableDoNotDisturb(token: String): NetworkResult<WrappedAvailabilityResponse>

    /**
     * Blocking sends a request body, while unblocking below names the number in the query instead.
     */
    @POST("blocklist")
    suspend fun blockNumber(token: String, @Body body: BlockNumberRequest): NetworkResult<BlocklistResponse>

    @DELETE("blocklist")
    suspend fun unblockNumber(token: String, @Query("phoneNumber") phoneNumber: String): NetworkResult<Unit>

    /**
     * Every filter is nullable: limit, the after and before values that move through the paginated
     * list, and type.
     */
    @GET("alerts")
    suspend fun alertList(token: String, @Query("limit") limit: Int?, @Query("after") after: String?, @Query("before") before: String?, @Query("type") type: String?): NetworkResult<PaginatedResponse<AlertResponse>>

    /**
     * The four alert bulk actions each POST a JSON array of alert ids to their own path and decode
     * no value.
     */
    @POST("alerts/delete")
    suspend fun alertDelete(token: String, @Body alertIds: ArrayList<String>): NetworkResult<Unit>

    @POST("alerts/markOpened")
    suspend fun alertMarkOpened(token: String, @Body alertIds: ArrayList<String>): NetworkResult<Unit>

    @POST("alerts/markRead")
    suspend fun alertMarkRead(token: String, @Body alertIds: ArrayList<String>): NetworkResult<Unit>

    @POST("alerts/markUnopened")
    suspend fun alertMarkUnopened(token: String, @Body alertIds: ArrayList<String>): NetworkResult<Unit>
}
