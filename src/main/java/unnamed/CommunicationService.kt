package unnamed

import com.telmelia.network.api.model.request.communication.CallActivitiesPageRequest
import com.telmelia.network.api.model.response.communication.ActivityResponse
import com.telmelia.network.api.model.response.communication.CallActivitiesPageResponse
import com.telmelia.network.api.model.response.communication.ConversationActivitiesResponse
import com.telmelia.network.api.model.response.communication.ConversationModificationResponse
import com.telmelia.network.api.model.response.communication.ConversationResponse
import com.telmelia.network.api.model.response.communication.PostActivityResponse
import com.telmelia.network.api.model.response.communication.ScheduledMessageResponse
import com.telmelia.network.api.model.response.communication.SearchResponse
import com.telmelia.network.api.model.response.communication.SnippetResponse
import com.telmelia.network.api.model.response.paging.PaginatedResponse
import de.jensklingenberg.ktorfit.http.Body
import de.jensklingenberg.ktorfit.http.DELETE
import de.jensklingenberg.ktorfit.http.GET
import de.jensklingenberg.ktorfit.http.Header
import de.jensklingenberg.ktorfit.http.POST
import de.jensklingenberg.ktorfit.http.PUT
import de.jensklingenberg.ktorfit.http.Path
import de.jensklingenberg.ktorfit.http.Query
import de.jensklingenberg.ktorfit.http.QueryMap

/**
 * The communication API (Ktorfit service): conversations, activities, comments, reactions,
 * snippets (canned messages), scheduled messages, call labels and recordings. Each call takes the
 * access token as the whole Authorization header; in the calls whose first string parameter bears
 * another name (postActivity's conversationId, getActivities' conversationId, summarize's callId,
 * getCallLabels' activityId, ...) that string is the token, as the request builders use it.
 * [com.telmelia.network.ktor.service.CommunicationServiceImpl] implements it.
 */
interface CommunicationService {
    @PUT("conversation/{id}")
    suspend fun renameConversation(@Header("Authorization") authorization: String, @Path("id") conversationId: String, @Body body2: RenameConversationRequest): NetworkResult<Unit>

    @PUT("conversation/{id}/snooze")
    suspend fun resolveConversation(@Header("Authorization") authorization: String, @Path("id") conversationId: String, @Body body2: com.telmelia.network.api.model.request.communication.ResolveConversationRequest): NetworkResult<ConversationModificationResponse>

    @POST("activity/{activityId}/resolve")
    suspend fun resolveThread(@Header("Authorization") authorization: String, @Path("activityId") conversationId: String): NetworkResult<Unit>

    @PUT("cannedMessage/{id}")
    suspend fun saveSnippet(@Header("Authorization") authorization: String, @Path("id") conversationId: String, @Body body2: SnippetResponse): NetworkResult<SnippetResponse>

    @GET("conversation/search")
    suspend fun searchConversations(@Header("Authorization") authorization: String, @Query("q") query: String, @Query("phoneNumberIds") sortBy: String?, @Query("directNumberIds") sortOrder: String?): NetworkResult<SearchResponse>

    @POST("call/recording/summarize")
    suspend fun summarizeCallRecording(@Header("Authorization") callId: String, @Body body2: SummarizeOrTranscribeCallRecordingRequest): NetworkResult<Unit>

    @POST("call/recording/transcribe")
    suspend fun transcribeCallRecording(@Header("Authorization") callId: String, @Body body2: SummarizeOrTranscribeCallRecordingRequest): NetworkResult<Unit>

    @PUT("conversation/{id}/unsnooze")
    suspend fun unresolveConversation(@Header("Authorization") authorization: String, @Path("id") conversationId: String): NetworkResult<ConversationModificationResponse>

    @POST("activity/{activityId}/unresolve")
    suspend fun unresolveThread(@Header("Authorization") authorization: String, @Path("activityId") conversationId: String): NetworkResult<Unit>

    @PUT("conversation/{id}/agent")
    suspend fun updateConversationAgentStatus(@Header("Authorization") authorization: String, @Path("id") conversationId: String, @Body body2: UpdateConversationAgentStatusRequest): NetworkResult<ConversationAgentStatusResponse>

    @DELETE("activity/{activityId}/labels/{labelId}")
    suspend fun deleteActivityLabel(@Header("Authorization") authorization: String, @Path("activityId") activityId: String, @Path("labelId") labelId: String): NetworkResult<Unit>

    @DELETE("call/recording")
    suspend fun deleteCallRecording(@Header("Authorization") recordingId: String, @Body body2: DeleteCallRecordingRequest): NetworkResult<Unit>

    @DELETE("comment/{id}")
    suspend fun deleteComment(@Header("Authorization") authorization: String, @Path("id") commentId: String): NetworkResult<Unit>

    @DELETE("conversation/{id}")
    suspend fun deleteConversation(@Header("Authorization") authorization: String, @Path("id") conversationId: String): NetworkResult<ConversationModificationResponse>

    @DELETE("reaction/{id}")
    suspend fun deleteReaction(@Header("Authorization") authorization: String, @Path("id") messageId: String): NetworkResult<Unit>

    @DELETE("scheduledMessage/{id}")
    suspend fun deleteScheduledMessage(@Header("Authorization") authorization: String, @Path("id") scheduledMessageId: String): NetworkResult<Unit>

    @DELETE("cannedMessage/{id}")
    suspend fun deleteSnippet(@Header("Authorization") authorization: String, @Path("id") conversationId: String): NetworkResult<SnippetResponse>

    @GET("activity")
    suspend fun getActivities(@Header("Authorization") conversationId: String, @QueryMap queryParams: Map<String, String>?, @Query("last") pageSize: Int): NetworkResult<ConversationActivitiesResponse>

    @GET("activity/bulk")
    suspend fun getActivitiesBulk(@Header("Authorization") authorization: String, @Query("ids") conversationId: String): NetworkResult<List<ActivityResponse>>

    @POST("activity/calls")
    suspend fun getCallActivities(@Header("Authorization") conversationId: String, @Body body2: CallActivitiesPageRequest): NetworkResult<CallActivitiesPageResponse>

    @GET("labels/v2/phone-numbers/{phoneNumberId}")
    suspend fun getCallLabels(@Query("maxResults") pageSize: Int, @Header("Authorization") activityId: String?, @Path("phoneNumberId") query: String?, @Query("pageToken") type: String?, @Query("since") cursor: String?): NetworkResult<StandardPaginatedResponse<CallLabelResponse>>

    @GET("conversation/{id}")
    suspend fun getConversation(@Header("Authorization") authorization: String, @Path("id") conversationId: String): NetworkResult<ConversationResponse>

    @GET("conversation/{id}/agent")
    suspend fun getConversationAgentStatus(@Header("Authorization") authorization: String, @Path("id") conversationId: String): NetworkResult<ConversationAgentStatusResponse>

    @GET("conversation/unreadCount")
    suspend fun getConversationUnreadCounts(@Header("Authorization") authorization: String, @Query("phoneNumberIds[]") phoneNumbers: ArrayList<String>): NetworkResult<Map<String, Int>>

    @GET("labels/phone-numbers/{phoneNumberId}/deleted")
    suspend fun getDeletedCallLabels(@Query("maxResults") pageSize: Int, @Header("Authorization") activityId: String?, @Path("phoneNumberId") query: String?, @Query("pageToken") type: String?, @Query("since") cursor: String?): NetworkResult<StandardPaginatedResponse<CallLabelResponse>>

    @POST("conversations/participants/phoneNumber")
    suspend fun getParticipantsByPhoneNumbers(@Header("Authorization") authorization: String, @Body phoneNumberIds: ArrayList<String>): NetworkResult<List<ParticipantResponse>>

    @GET("conversation")
    suspend fun getPhoneConversations(@Header("Authorization") authorization: String, @QueryMap queryParams: Map<String, String>?, @Query("includeDeleted") includeAll: Boolean): NetworkResult<PaginatedResponse<ConversationResponse>>

    @GET("v2/scheduledMessage")
    suspend fun getScheduledMessages(@Header("Authorization") authorization: String, @Query("phoneNumberId") phoneNumberId: String, @Query("maxResults") pageSize: Int, @Query("pageToken") cursor: String?): NetworkResult<StandardPaginatedResponse<ScheduledMessageResponse>>

    @GET("cannedMessage")
    suspend fun getSnippets(@Header("Authorization") conversationId: String?): NetworkResult<List<SnippetResponse>>

    @PUT("conversation/{id}/markAsRead")
    suspend fun markConversationAsRead(@Header("Authorization") authorization: String, @Path("id") conversationId: String): NetworkResult<ConversationModificationResponse>

    @PUT("conversation/{id}/markAsUnRead")
    suspend fun markConversationAsUnRead(@Header("Authorization") authorization: String, @Path("id") conversationId: String): NetworkResult<ConversationModificationResponse>

    @POST("conversation")
    suspend fun postActivity(@Header("Authorization") conversationId: String, @Body body2: ConversationPostRequest): NetworkResult<PostActivityResponse>

    @POST("comment")
    suspend fun postComment(@Header("Authorization") activityId: String, @Body body2: CommentPostRequest): NetworkResult<Unit>

    @POST("conversation/{id}/participantStatus")
    suspend fun postConversationParticipantStatus(@Header("Authorization") authorization: String, @Path("id") conversationId: String, @Body body2: ConversationParticipantStatusPostRequest): NetworkResult<Unit>

    @POST("reaction")
    suspend fun postReaction(@Header("Authorization") messageId: String, @Body body2: ReactionPostRequest): NetworkResult<Unit>

    @POST("scheduledMessage")
    suspend fun postScheduledMessage(@Header("Authorization") activityId: String, @Body body2: ScheduledMessagePostRequest): NetworkResult<PostScheduledMessageResponse>
}
