/*
 * Declares the Retrofit calls for account data. These cover the account and user settings,
 * organizations with their members and presence, workspace members, phone numbers and their mute
 * state, recordings, the blocklist, availability, and an app status check. Reads use GET and
 * updates use PUT. Creating a recording, adding a blocklist entry and setting availability use
 * POST, and removals use DELETE. Ids go into the path through @Path, and each method builds a Call
 * that sends nothing until it is executed or enqueued.
 */
package com.telmelia.network

import androidx.annotation.Keep
import com.telmelia.data.Account
import com.telmelia.data.Blocklists
import com.telmelia.data.MuteRequest
import com.telmelia.data.OrgMember
import com.telmelia.data.Organization
import com.telmelia.data.PhoneNumber
import com.telmelia.data.Recording
import com.telmelia.data.UserPresence
import com.telmelia.data.UserSettings
import com.telmelia.data.WorkspaceMember
import com.telmelia.network.data.AvailabilityRequext
import com.telmelia.network.data.AvailabilityResponse
import com.telmelia.network.data.PhoneNumberRequest
import com.telmelia.network.data.PhoneNumberStringRequest
import com.telmelia.network.data.RecordingName
import com.telmelia.network.data.RecordingsPostReq
import com.telmelia.network.data.StatusResponse
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

@Keep
interface AccountService {
    @Headers("Content-Type: application/json")
    @GET("account")
    fun account(): Call<Account>

    @Headers("Content-Type: application/json")
    @GET("userSettings")
    fun userSettings(): Call<UserSettings>

    @Headers("Content-Type: application/json")
    @PUT("account")
    fun putAccount(@Body account: Account): Call<Void>

    @Headers("Content-Type: application/json")
    @PUT("userSettings")
    fun putUserSettings(@Body userSettings: UserSettings): Call<Void>

    @Headers("Content-Type: application/json")
    @GET("org/list")
    fun orgs(): Call<List<Organization>>

    @Headers("Content-Type: application/json")
    @GET("phoneNumber")
    fun newPhoneNumbers(): Call<List<PhoneNumber>>

    @GET("org/{id}/presence")
    fun getPresence(@Path("id") orgId: String): Call<List<UserPresence>>

    @PUT("phoneNumber/{id}")
    fun putPhoneNumber(
            @Path("id") id: String,
            @Body body: PhoneNumberRequest
    ): Call<PhoneNumber>

    /**
     * Takes a raw RequestBody, which carries its own media type. The caller therefore chooses the
     * body format, and no converter is applied.
     */
    @PUT("presence/{id}")
    fun putPresence(
            @Path("id") id: String,
            @Body body: RequestBody
    ): Call<Void>

    @Headers("Content-Type: application/json")
    @GET("org/{id}/members")
    fun orgsMembers(@Path("id") orgId: String): Call<List<OrgMember>>

    @Headers("Content-Type: application/json")
    @GET("workspace/members")
    fun workspaceMembers(): Call<List<WorkspaceMember>>

    @GET("recording")
    fun recordings(): Call<List<Recording>>

    @Headers("Content-Type: application/json")
    @POST("recording")
    fun postRecordings(@Body body: RecordingsPostReq): Call<Recording>

    @PUT("recording/{id}")
    fun putRecordings(
            @Path("id") id: String,
            @Body body: RecordingName
    ): Call<Recording>

    @DELETE("recording/{id}")
    fun deleteRecordings(@Path("id") id: String): Call<Void>

    @GET("blocklist")
    fun blocklist(): Call<Blocklists>

    /**
     * Adds an entry with POST, sending the number as a PhoneNumberStringRequest. Removal goes
     * through deleteBlocklist with the entry id in the path.
     */
    @POST("blocklist")
    fun putBlocklist(@Body body: PhoneNumberStringRequest): Call<Void>

    @DELETE("blocklist/{id}")
    fun deleteBlocklist(@Path("id") id: String): Call<Void>

    @DELETE("availability")
    fun deleteAvailability(): Call<Void>

    @POST("availability")
    fun postAvailability(
            @Body body: AvailabilityRequext
    ): Call<Void>

    @GET("availability")
    fun availability(): Call<AvailabilityResponse>

    /**
     * The two strings become the os and version query parameters, and the reply is read as a
     * StatusResponse.
     */
    @GET("status")
    fun status(@Query("os") os: String, @Query("version") version: String): Call<StatusResponse>

    /**
     * Mute and unmute share the phoneNumber/{id}/mute path: PUT with a MuteRequest sets it, and
     * DELETE with no body clears it.
     */
    @Headers("Content-Type: application/json")
    @PUT("phoneNumber/{id}/mute")
    fun mutePhone(@Path("id") phoneId: String, @Body body: MuteRequest): Call<Void>

    @Headers("Content-Type: application/json")
    @DELETE("phoneNumber/{id}/mute")
    fun unmutePhone(@Path("id") phoneId: String): Call<Void>
}
