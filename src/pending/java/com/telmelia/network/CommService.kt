/*
 * Declares the Retrofit calls for messaging and calling. These cover creating conversations and
 * direct messages; changing a conversation's read, snooze and mute state; deleting it; listing
 * conversations and their activities in pages; search; canned messages; voice tokens; upload URLs;
 * and call recording. Listing calls take a count in last and may add a before value. One activity
 * call also sends next. Ids go into the path through @Path and filters into the query through
 * @Query, and the configured converter serialises the bodies.
 */
package com.telmelia.network

import androidx.annotation.Keep
import com.telmelia.data.Activity
import com.telmelia.data.CannedMessage
import com.telmelia.data.Conversation
import com.telmelia.data.OldPagedData
import com.telmelia.data.OldPagedDataWithConversation
import com.telmelia.data.ParticipantStatus
import com.telmelia.data.SearchResults
import com.telmelia.data.VoiceToken
import com.telmelia.network.data.ConvPostReply
import com.telmelia.network.data.ConvPostRequest
import com.telmelia.network.data.ConvPostRequest2
import com.telmelia.network.data.DirectMessagePostRequest
import com.telmelia.network.data.DurationRequest
import com.telmelia.network.data.RecordAction
import com.telmelia.network.data.UploadUrlRequest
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
interface CommService {
    /**
     * Three methods POST to the conversation path with different body types: this one,
     * putConversation and putDirectMessage. All three answer with a ConvPostReply.
     */
    @POST("conversation")
    @Headers("Content-Type: application/json")
    fun postConversation(@Body body: ConvPostRequest2): Call<ConvPostReply>

    /**
     * No Content-Type header is declared here, so the body's content type comes from the converter
     * that writes the ParticipantStatus.
     */
    @POST("conversation/{id}/participant/status")
    fun postParticipantStatus(
            @Path("id") id: String,
            @Body body: ParticipantStatus
    ): Call<Void>

    /**
     * The read, mute and unsnooze changes send no body; only the path names the action. With a
     * Void result, any response body is ignored.
     */
    @Headers("Content-Type: application/json")
    @PUT("conversation/{id}/markAsRead")
    fun convMarkAsRead(@Path("id") id: String): Call<Void>

    @Headers("Content-Type: application/json")
    @PUT("conversation/{id}/markAsUnread")
    fun convMarkAsUnread(@Path("id") id: String): Call<Void>

    /**
     * Snooze is the only conversation state change that sends a body, a DurationRequest.
     * convUnsnooze reverses it with no body.
     */
    @Headers("Content-Type: application/json")
    @PUT("conversation/{id}/snooze")
    fun convSnooze(
            @Path("id") id: String,
            @Body body: DurationRequest
    ): Call<Void>

    @Headers("Content-Type: application/json")
    @PUT("conversation/{id}/mute")
    fun convMute(@Path("id") id: String): Call<Void>

    @Headers("Content-Type: application/json")
    @PUT("conversation/{id}/unmute")
    fun convUnmute(@Path("id") id: String): Call<Void>

    @Headers("Content-Type: application/json")
    @PUT("conversation/{id}/unsnooze")
    fun convUnsnooze(@Path("id") id: String): Call<Void>

    /**
     * convDelete and deleteConversation both send DELETE to conversation/{id}. They differ only in
     * the Content-Type header that the second one declares.
     */
    @DELETE("conversation/{id}")
    fun convDelete(@Path("id") id: String): Call<Void>

    @Headers("Content-Type: application/json")
    @GET("voice/token")
    fun voiceToken(@Query("platform") platform: String): Call<VoiceToken>

    @Headers("Content-Type: application/json")
    @POST("upload/url")
    fun getUploadUrl(@Body body: UploadUrlRequest): Call<String>

    @Headers("Content-Type: application/json")
    @DELETE("cannedMessage/{id}")
    fun deleteCannedMessage(@Path("id") id: String): Call<Void>

    @Headers("Content-Type: application/json")
    @PUT("cannedMessage/{id}")
    fun putCannedMessage(
            @Path("id") id: String,
            @Body message: CannedMessage
    ): Call<Void>

    @Headers("Content-Type: application/json")
    @DELETE("conversation/{id}")
    fun deleteConversation(@Path("id") id: String): Call<Void>

    /**
     * The call_sid placeholder is filled from the argument with the same name, and RecordAction is
     * sent as the PUT body.
     */
    @PUT("call/{call_sid}/record")
    fun recordAction(
            @Path("call_sid") call_sid: String,
            @Body body: RecordAction
    ): Call<Void>

    @Headers("Content-Type: application/json")
    @POST("conversation")
    fun putConversation(@Body body: ConvPostRequest): Call<ConvPostReply>

    @Headers("Content-Type: application/json")
    @POST("conversation")
    fun putDirectMessage(@Body body: DirectMessagePostRequest): Call<ConvPostReply>

    /**
     * The four conversation listings differ only in which of directNumberId, before and last they
     * send. All of them return an OldPagedData of Conversation.
     */
    @Headers("Content-Type: application/json")
    @GET("conversation")
    fun conversationsBefore(
            @Query("before") before: String,
            @Query("last") last: Int
    ): Call<OldPagedData<Conversation>>

    @Headers("Content-Type: application/json")
    @GET("conversation")
    fun newConversationsWithLimit(
            @Query("last") last: Int
    ): Call<OldPagedData<Conversation>>

    @Headers("Content-Type: application/json")
    @GET("conversation")
    fun directMessagesBefore(
            @Query("directNumberId") directNumberId: String,
            @Query("before") before: String,
            @Query("last") last: Int
    ): Call<OldPagedData<Conversation>>

    @Headers("Content-Type: application/json")
    @GET("conversation")
    fun directMessagesWithLimit(
            @Query("directNumberId") directNumberId: String,
            @Query("last") last: Int
    ): Call<OldPagedData<Conversation>>

    /**
     * phoneNumberId is nullable, and Retrofit omits a query parameter whose value is null. Passing
     * null therefore sends only phoneNumber and last.
     */
    @Headers("Content-Type: application/json")
    @GET("conversation/activities")
    fun newActivities(
            @Query("phoneNumberId") phoneNumberId: String?,
            @Query("phoneNumber") phoneNumber: String,
            @Query("last") last: Int
    ): Call<OldPagedDataWithConversation<Activity>>

    /**
     * Every filter except last may be null here. With all three set to null, the request carries
     * only last.
     */
    @Headers("Content-Type: application/json")
    @GET("conversation/activities")
    fun newActivitiesBefore(
            @Query("phoneNumberId") phoneNumberId: String?,
            @Query("phoneNumber") phoneNumber: String?,
            @Query("before") before: String?,
            @Query("last") last: Int
    ): Call<OldPagedDataWithConversation<Activity>>

    /**
     * Sends before together with both last and next. None of its parameters is nullable, so all
     * five are always sent.
     */
    @Headers("Content-Type: application/json")
    @GET("conversation/activities")
    fun newActivitiesAround(
            @Query("phoneNumberId") phoneNumberId: String,
            @Query("phoneNumber") phoneNumber: String,
            @Query("before") before: String,
            @Query("last") last: Int,
            @Query("next") next: Int
    ): Call<OldPagedDataWithConversation<Activity>>

    /**
     * The Kotlin parameter is named phoneNumberId but is sent as directNumberId. The name in the
     * annotation is what reaches the server.
     */
    @Headers("Content-Type: application/json")
    @GET("conversation/activities")
    fun directMessages(
            @Query("directNumberId") phoneNumberId: String,
            @Query("phoneNumber") phoneNumber: String,
            @Query("last") last: Int
    ): Call<OldPagedDataWithConversation<Activity>>

    /**
     * Shares its name with the conversation-listing directMessagesBefore above. The extra
     * phoneNumber argument makes the overload distinct, and this one reads
     * conversation/activities.
     */
    @Headers("Content-Type: application/json")
    @GET("conversation/activities")
    fun directMessagesBefore(
            @Query("directNumberId") phoneNumberId: String,
            @Query("phoneNumber") phoneNumber: String,
            @Query("before") before: String,
            @Query("last") last: Int
    ): Call<OldPagedDataWithConversation<Activity>>

    /**
     * The search text is sent URL-encoded as the q query parameter.
     */
    @GET("conversation/search")
    fun search(@Query("q") q: String): Call<SearchResults>

    @GET("cannedMessage")
    @Headers("Content-Type: application/json")
    fun cannedMessages(): Call<List<CannedMessage>>
}
