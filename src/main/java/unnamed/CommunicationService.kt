/*
 * Declares the communication API's HTTP calls for Ktorfit. Each suspend function maps to one verb
 * and a path relative to the client's base URL. @Path arguments fill path segments, @Query and
 * @QueryMap add query parameters, and @Body supplies the request object. Each call returns a
 * NetworkResult holding the decoded reply type, or Unit where no reply body is read. The interface
 * keeps no state, so the calls need no order; the label and scheduled-message lists page through
 * maxResults and pageToken and return a StandardPaginatedResponse.
 */
package unnamed

import com.telmelia.network.api.model.request.communication.CallActivitiesPageRequest
import com.telmelia.network.api.model.request.communication.ConversationPostRequest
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
import de.jensklingenberg.ktorfit.http.POST
import de.jensklingenberg.ktorfit.http.PUT
import de.jensklingenberg.ktorfit.http.Path
import de.jensklingenberg.ktorfit.http.Query
import de.jensklingenberg.ktorfit.http.QueryMap

/**
 * The communication API (Ktorfit service): conversations, activities, comments, reactions,
 * snippets (canned messages), scheduled messages, call labels and recordings. The first string
 * parameter of each call (the caller's context id; in postActivity, getActivities, summarize,
 * getCallLabels ... it bears another name) is not sent: the client's Auth plugin sends the
 * session's access token as Authorization.
 * [com.telmelia.network.ktor.service.CommunicationServiceImpl] implements it.
 */
interface CommunicationService {
    /**
     * Renaming uses the same path as getConversation and deleteConversation; only the PUT verb and
     * the RenameConversationRequest body tell them apart.
     */
    @PUT("conversation/{id}")
    suspend fun renameConversation(authorization: String, @Path("id") conversationId: String, @Body body2: RenameConversationRequest): NetworkResult<Unit>

    /**
     * Resolving a conversation is a PUT to its snooze path with the request as body, and the reply
     * describes the changed conversation; unresolveConversation reverses it at /unsnooze with no
     * body.
     */
    @PUT("conversation/{id}/snooze")
    suspend fun resolveConversation(authorization: String, @Path("id") conversationId: String, @Body body2: com.telmelia.network.api.model.request.communication.ResolveConversationRequest): NetworkResult<ConversationModificationResponse>

    /**
     * The conversationId argument fills the {activityId} segment, so the id passed here is the one
     * addressed under activity/; no body is sent.
     */
    @POST("activity/{activityId}/resolve")
    suspend fun resolveThread(authorization: String, @Path("activityId") conversationId: String): NetworkResult<Unit>

    /**
     * Sends the whole snippet as the body to the path of the given id and decodes the reply as a
     * SnippetResponse.
     */
    @PUT("cannedMessage/{id}")
    suspend fun saveSnippet(authorization: String, @Path("id") conversationId: String, @Body body2: SnippetResponse): NetworkResult<SnippetResponse>

    /**
     * q carries the search text, the second argument goes out as phoneNumberIds and the third as
     * directNumberIds, whatever their parameter names say.
     */
    @GET("conversation/search")
    suspend fun searchConversations(authorization: String, @Query("q") query: String, @Query("phoneNumberIds") sortBy: String?, @Query("directNumberIds") sortOrder: String?): NetworkResult<SearchResponse>

    /**
     * Only the body is sent, so the recording is picked by the request object;
     * summarizeCallRecording and transcribeCallRecording share that request type and differ only
     * in path.
     */
    @POST("call/recording/summarize")
    suspend fun summarizeCallRecording(callId: String, @Body body2: SummarizeOrTranscribeCallRecordingRequest): NetworkResult<Unit>

    @POST("call/recording/transcribe")
    suspend fun transcribeCallRecording(callId: String, @Body body2: SummarizeOrTranscribeCallRecordingRequest): NetworkResult<Unit>

    @PUT("conversation/{id}/unsnooze")
    suspend fun unresolveConversation(authorization: String, @Path("id") conversationId: String): NetworkResult<ConversationModificationResponse>

    @POST("activity/{activityId}/unresolve")
    suspend fun unresolveThread(authorization: String, @Path("activityId") conversationId: String): NetworkResult<Unit>

    /**
     * The PUT here and getConversationAgentStatus's GET use the same /agent path, and both answer
     * with ConversationAgentStatusResponse.
     */
    @PUT("conversation/{id}/agent")
    suspend fun updateConversationAgentStatus(authorization: String, @Path("id") conversationId: String, @Body body2: UpdateConversationAgentStatusRequest): NetworkResult<ConversationAgentStatusResponse>

    /**
     * Both ids sit in the path, so one label is removed from one activity.
     */
    @DELETE("activity/{activityId}/labels/{labelId}")
    suspend fun deleteActivityLabel(authorization: String, @Path("activityId") activityId: String, @Path("labelId") labelId: String): NetworkResult<Unit>

    /**
     * A DELETE that carries a body: no path or query parameter is set, so the recording is named
     * only by DeleteCallRecordingRequest.
     */
    @DELETE("call/recording")
    suspend fun deleteCallRecording(recordingId: String, @Body body2: DeleteCallRecordingRequest): NetworkResult<Unit>

    @DELETE("comment/{id}")
    suspend fun deleteComment(authorization: String, @Path("id") commentId: String): NetworkResult<Unit>

    @DELETE("conversation/{id}")
    suspend fun deleteConversation(authorization: String, @Path("id") conversationId: String): NetworkResult<ConversationModificationResponse>

    @DELETE("reaction/{id}")
    suspend fun deleteReaction(authorization: String, @Path("id") messageId: String): NetworkResult<Unit>

    @DELETE("scheduledMessage/{id}")
    suspend fun deleteScheduledMessage(authorization: String, @Path("id") scheduledMessageId: String): NetworkResult<Unit>

    @DELETE("cannedMessage/{id}")
    suspend fun deleteSnippet(authorization: String, @Path("id") conversationId: String): NetworkResult<SnippetResponse>

    /**
     * Extra filters come from the queryParams map, each entry as its own query parameter, and
     * pageSize is sent as last.
     */
    @GET("activity")
    suspend fun getActivities(conversationId: String, @QueryMap queryParams: Map<String, String>?, @Query("last") pageSize: Int): NetworkResult<ConversationActivitiesResponse>

    /**
     * The single string goes out as the ids parameter, and the reply is a plain list rather than a
     * page.
     */
    @GET("activity/bulk")
    suspend fun getActivitiesBulk(authorization: String, @Query("ids") conversationId: String): NetworkResult<List<ActivityResponse>>

    /**
     * Paging goes in the POST body as CallActivitiesPageRequest rather than in query parameters.
     */
    @POST("activity/calls")
    suspend fun getCallActivities(conversationId: String, @Body body2: CallActivitiesPageRequest): NetworkResult<CallActivitiesPageResponse>

    /**
     * Parameters map by annotation, not by name: query fills {phoneNumberId}, type is sent as
     * pageToken, cursor as since and pageSize as maxResults; activityId has no annotation.
     */
    @GET("labels/v2/phone-numbers/{phoneNumberId}")
    suspend fun getCallLabels(@Query("maxResults") pageSize: Int, activityId: String?, @Path("phoneNumberId") query: String?, @Query("pageToken") type: String?, @Query("since") cursor: String?): NetworkResult<StandardPaginatedResponse<CallLabelResponse>>

    @GET("conversation/{id}")
    suspend fun getConversation(authorization: String, @Path("id") conversationId: String): NetworkResult<ConversationResponse>

    @GET("conversation/{id}/agent")
    suspend fun getConversationAgentStatus(authorization: String, @Path("id") conversationId: String): NetworkResult<ConversationAgentStatusResponse>

    /**
     * The id list is sent under the key phoneNumberIds[], and the reply maps string keys to
     * integer counts.
     */
    @GET("conversation/unreadCount")
    suspend fun getConversationUnreadCounts(authorization: String, @Query("phoneNumberIds[]") phoneNumbers: ArrayList<String>): NetworkResult<Map<String, Int>>

    /**
     * Takes the same arguments in the same roles as getCallLabels, against the unversioned labels
     * path with /deleted.
     */
    @GET("labels/phone-numbers/{phoneNumberId}/deleted")
    suspend fun getDeletedCallLabels(@Query("maxResults") pageSize: Int, activityId: String?, @Path("phoneNumberId") query: String?, @Query("pageToken") type: String?, @Query("since") cursor: String?): NetworkResult<StandardPaginatedResponse<CallLabelResponse>>

    /**
     * The id list itself is the whole request body.
     */
    @POST("conversations/participants/phoneNumber")
    suspend fun getParticipantsByPhoneNumbers(authorization: String, @Body phoneNumberIds: ArrayList<String>): NetworkResult<List<ParticipantResponse>>

    /**
     * includeAll is sent as includeDeleted next to the map's entries; the reply is a
     * PaginatedResponse, a different page type from the StandardPaginatedResponse of the label
     * calls.
     */
    @GET("conversation")
    suspend fun getPhoneConversations(authorization: String, @QueryMap queryParams: Map<String, String>?, @Query("includeDeleted") includeAll: Boolean): NetworkResult<PaginatedResponse<ConversationResponse>>

    /**
     * Uses the v2 path; phoneNumberId picks the number, and cursor goes out as pageToken.
     */
    @GET("v2/scheduledMessage")
    suspend fun getScheduledMessages(authorization: String, @Query("phoneNumberId") phoneNumberId: String, @Query("maxResults") pageSize: Int, @Query("pageToken") cursor: String?): NetworkResult<StandardPaginatedResponse<ScheduledMessageResponse>>

    /**
     * Sends no parameters at all; the snippets come back as one list.
     */
    @GET("cannedMessage")
    suspend fun getSnippets(conversationId: String?): NetworkResult<List<SnippetResponse>>

    /**
     * A PUT with no body; markConversationAsUnRead is the same call on /markAsUnRead.
     */
    @PUT("conversation/{id}/markAsRead")
    suspend fun markConversationAsRead(authorization: String, @Path("id") conversationId: String): NetworkResult<ConversationModificationResponse>

    @PUT("conversation/{id}/markAsUnRead")
    suspend fun markConversationAsUnRead(authorization: String, @Path("id") conversationId: String): NetworkResult<ConversationModificationResponse>

    /**
     * Posts to the collection path, not to conversation/{id}, so the target conversation is given
     * only in ConversationPostRequest.
     */
    @POST("conversation")
    suspend fun postActivity(conversationId: String, @Body body2: ConversationPostRequest): NetworkResult<PostActivityResponse>

    @POST("comment")
    suspend fun postComment(activityId: String, @Body body2: CommentPostRequest): NetworkResult<Unit>

    @POST("conversation/{id}/participant/status")
    suspend fun postConversationParticipantStatus(authorization: String, @Path("id") conversationId: String, @Body body2: ConversationParticipantStatusPostRequest): NetworkResult<Unit>

    @POST("reaction")
    suspend fun postReaction(messageId: String, @Body body2: ReactionPostRequest): NetworkResult<Unit>

    /**
     * The reply is decoded as PostScheduledMessageResponse, unlike postComment and postReaction,
     * which return Unit.
     */
    @POST("scheduledMessage")
    suspend fun postScheduledMessage(activityId: String, @Body body2: ScheduledMessagePostRequest): NetworkResult<PostScheduledMessageResponse>
}
