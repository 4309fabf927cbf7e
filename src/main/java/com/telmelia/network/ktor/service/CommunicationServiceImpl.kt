/*
 * Implements the communication API client. Each suspend method turns its arguments into a
 * request-configuring action, describes the expected NetworkResult payload as a Ktor TypeInfo, and
 * passes both to the shared KtorfitConverterHelper; the helper's result is returned as non-null.
 * There are two routes. Methods that use a prebuilt configurer object call `a` with the
 * HttpClient. Methods that spell out an inline HttpRequestBuilder lambda call suspendRequest with
 * TypeData wrapping the TypeInfo, and those lambdas append fixed paths to baseUrl and add query
 * parameters or a JSON body. The class holds only its three immutable constructor values, so its
 * calls need no particular order.
 */
package com.telmelia.network.ktor.service

import com.telmelia.network.api.model.request.communication.CallActivitiesPageRequest
import com.telmelia.network.api.model.request.communication.ResolveConversationRequest
import com.telmelia.network.api.model.response.communication.ActivityResponse
import com.telmelia.network.api.model.response.communication.CallActivitiesPageResponse
import com.telmelia.network.api.model.response.communication.ConversationActivitiesResponse
import com.telmelia.network.api.model.response.communication.ConversationResponse
import com.telmelia.network.api.model.response.communication.PostActivityResponse
import com.telmelia.network.api.model.response.communication.ScheduledMessageResponse
import com.telmelia.network.api.model.response.communication.SearchResponse
import com.telmelia.network.api.model.response.communication.SnippetResponse
import com.telmelia.network.api.model.response.communication.SnippetResponse as SnippetRequest
import com.telmelia.network.api.model.response.paging.PaginatedResponse
import de.jensklingenberg.ktorfit.converter.TypeData
import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper
import de.jensklingenberg.ktorfit.internal.a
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
import io.ktor.util.reflect.TypeInfo
import kotlin.reflect.typeOf
import unnamed.CallLabelResponse
import unnamed.CommentPostRequest
import unnamed.CommunicationService
import unnamed.ConversationAgentStatusResponse
import unnamed.ConversationParticipantStatusPostRequest
import com.telmelia.network.api.model.request.communication.ConversationPostRequest
import unnamed.DeleteCallRecordingRequest
import unnamed.NetworkResult
import unnamed.ParticipantResponse
import unnamed.PostScheduledMessageResponse
import unnamed.ReactionPostRequest
import unnamed.RequestBuilderAction
import unnamed.ApiRequestConfigurer
import unnamed.DeferredAction2
import unnamed.HttpRequestConfigurer
import unnamed.ScheduledMessagesRequestBuilder
import unnamed.HttpRequestConfigurer2
import unnamed.RenameConversationRequest
import com.telmelia.network.api.model.response.communication.ConversationModificationResponse
import unnamed.ScheduledMessagePostRequest
import unnamed.StandardPaginatedResponse
import unnamed.SummarizeOrTranscribeCallRecordingRequest
import unnamed.UpdateConversationAgentStatusRequest

public class CommunicationServiceImpl(
  @JvmField public val baseUrl: String,
  public val httpClient: HttpClient,
  public val requestExecutor: KtorfitConverterHelper,
) : CommunicationService {
  /**
   * RequestBuilderAction takes (number, body, service, id, token) here and in resolveConversation,
   * saveSnippet, updateConversationAgentStatus and postConversationParticipantStatus. Each of
   * those methods passes a different leading number (6 here, then 8, 10, 5 and 9), so a copied
   * method needs its own number.
   */
  public override suspend fun renameConversation(
    authorization: String,
    conversationId: String,
    body2: RenameConversationRequest,
  ): NetworkResult<Unit> {
    val _tmpAction =
        RequestBuilderAction(6, body2, this, conversationId, authorization)
    // typeOf keeps the full generic type NetworkResult<Unit> for the converter. If typeOf throws,
    // the catch leaves kotlinType null and only the raw NetworkResult class, without its type
    // argument, remains in the TypeInfo.
    val typeInfo: TypeInfo = TypeInfo(
        type = NetworkResult::class,
        kotlinType = try { typeOf<NetworkResult<Unit>>() } catch (e: Throwable) { null },
      )
    // The helper result is force-unwrapped, so a null from it throws NullPointerException here
    // instead of reaching the caller, matching the non-null return type. Every method in this
    // class ends this way.
    return requestExecutor.a(httpClient, _tmpAction, typeInfo, "")!!
  }

  /**
   * Same shape as renameConversation with leading number 8, but the payload is
   * ConversationModificationResponse. The typeOf argument has to stay identical to the declared
   * return type.
   */
  public override suspend fun resolveConversation(authorization: String, conversationId: String,
      body2: ResolveConversationRequest): NetworkResult<ConversationModificationResponse> {
    val _tmpAction =
        RequestBuilderAction(8, body2, this, conversationId, authorization)
    val typeInfo: TypeInfo = TypeInfo(
        type = NetworkResult::class,
        kotlinType = try { typeOf<NetworkResult<ConversationModificationResponse>>() } catch (e: Throwable) { null },
      )
    return requestExecutor.a(httpClient, _tmpAction, typeInfo, "")!!
  }

  /**
   * ApiRequestConfigurer takes (service, id, token, number) in each method that uses it. Across
   * those thirteen methods the trailing numbers 0 to 12 each appear once; resolveThread has 7.
   */
  public override suspend fun resolveThread(authorization: String, conversationId: String):
      NetworkResult<Unit> {
    val _tmpAction = ApiRequestConfigurer(this, conversationId,
        authorization, 7)
    val typeInfo: TypeInfo = TypeInfo(
        type = NetworkResult::class,
        kotlinType = try { typeOf<NetworkResult<Unit>>() } catch (e: Throwable) { null },
      )
    return requestExecutor.a(httpClient, _tmpAction, typeInfo, "")!!
  }

  /**
   * SnippetRequest is an import alias of SnippetResponse, so the body sent and the payload decoded
   * are one type. deleteSnippet returns the same type.
   */
  public override suspend fun saveSnippet(authorization: String, conversationId: String,
      body2: SnippetRequest): NetworkResult<SnippetRequest> {
    val _tmpAction =
        RequestBuilderAction(10, body2, this, conversationId, authorization)
    val typeInfo: TypeInfo = TypeInfo(
        type = NetworkResult::class,
        kotlinType = try { typeOf<NetworkResult<SnippetRequest>>() } catch (e: Throwable) { null },
      )
    return requestExecutor.a(httpClient, _tmpAction, typeInfo, "")!!
  }

  /**
   * sortBy and sortOrder may be null and go to DeferredAction2 unchanged, with the query and
   * token; 13 is its trailing number, and this is the only DeferredAction2 use in the class.
   */
  public override suspend fun searchConversations(
    authorization: String,
    query: String,
    sortBy: String?,
    sortOrder: String?,
  ): NetworkResult<SearchResponse> {
    val _tmpAction = DeferredAction2(this, query, sortBy,
        sortOrder, authorization, 13)
    val typeInfo: TypeInfo = TypeInfo(
        type = NetworkResult::class,
        kotlinType = try { typeOf<NetworkResult<SearchResponse>>() } catch (e: Throwable) { null },
      )
    return requestExecutor.a(httpClient, _tmpAction, typeInfo, "")!!
  }

  /**
   * No token argument is taken. summarizeCallRecording and transcribeCallRecording build
   * HttpRequestConfigurer2 from the same body, service and callId, differing only in the trailing
   * 0 versus 1.
   */
  public override suspend fun summarizeCallRecording(callId: String,
      body2: SummarizeOrTranscribeCallRecordingRequest): NetworkResult<Unit> {
    val _tmpAction =
        HttpRequestConfigurer2(body2, this, callId, 0)
    val typeInfo: TypeInfo = TypeInfo(
        type = NetworkResult::class,
        kotlinType = try { typeOf<NetworkResult<Unit>>() } catch (e: Throwable) { null },
      )
    return requestExecutor.a(httpClient, _tmpAction, typeInfo, "")!!
  }

  /**
   * Keep in step with summarizeCallRecording; only the trailing 1 separates them.
   */
  public override suspend fun transcribeCallRecording(callId: String,
      body2: SummarizeOrTranscribeCallRecordingRequest): NetworkResult<Unit> {
    val _tmpAction =
        HttpRequestConfigurer2(body2, this, callId, 1)
    val typeInfo: TypeInfo = TypeInfo(
        type = NetworkResult::class,
        kotlinType = try { typeOf<NetworkResult<Unit>>() } catch (e: Throwable) { null },
      )
    return requestExecutor.a(httpClient, _tmpAction, typeInfo, "")!!
  }

  /**
   * Decodes ConversationModificationResponse, as resolveConversation, deleteConversation and both
   * mark-as methods do; 12 is the highest ApiRequestConfigurer number.
   */
  public override suspend fun unresolveConversation(authorization: String, conversationId: String):
      NetworkResult<ConversationModificationResponse> {
    val _tmpAction = ApiRequestConfigurer(this, conversationId,
        authorization, 12)
    val typeInfo: TypeInfo = TypeInfo(
        type = NetworkResult::class,
        kotlinType = try { typeOf<NetworkResult<ConversationModificationResponse>>() } catch (e: Throwable) { null },
      )
    return requestExecutor.a(httpClient, _tmpAction, typeInfo, "")!!
  }

  /**
   * Counterpart of resolveThread, which uses 7; this uses 5, and both expect a Unit payload.
   */
  public override suspend fun unresolveThread(authorization: String, conversationId: String):
      NetworkResult<Unit> {
    val _tmpAction = ApiRequestConfigurer(this, conversationId,
        authorization, 5)
    val typeInfo: TypeInfo = TypeInfo(
        type = NetworkResult::class,
        kotlinType = try { typeOf<NetworkResult<Unit>>() } catch (e: Throwable) { null },
      )
    return requestExecutor.a(httpClient, _tmpAction, typeInfo, "")!!
  }

  /**
   * Sends the body through RequestBuilderAction number 5 and decodes the same
   * ConversationAgentStatusResponse type that getConversationAgentStatus reads.
   */
  public override suspend fun updateConversationAgentStatus(authorization: String,
      conversationId: String, body2: UpdateConversationAgentStatusRequest):
      NetworkResult<ConversationAgentStatusResponse> {
    val _tmpAction =
        RequestBuilderAction(5, body2, this, conversationId, authorization)
    val typeInfo: TypeInfo = TypeInfo(
        type = NetworkResult::class,
        kotlinType = try { typeOf<NetworkResult<ConversationAgentStatusResponse>>() } catch (e: Throwable) { null },
      )
    return requestExecutor.a(httpClient, _tmpAction, typeInfo, "")!!
  }

  /**
   * This RequestBuilderAction use carries no body: after the number 7 come service, activityId,
   * labelId and token. The two ids must stay in this order.
   */
  public override suspend fun deleteActivityLabel(authorization: String, activityId: String,
      labelId: String): NetworkResult<Unit> {
    val _tmpAction = RequestBuilderAction(7, this, activityId,
        labelId, authorization)
    val typeInfo: TypeInfo = TypeInfo(
        type = NetworkResult::class,
        kotlinType = try { typeOf<NetworkResult<Unit>>() } catch (e: Throwable) { null },
      )
    return requestExecutor.a(httpClient, _tmpAction, typeInfo, "")!!
  }

  public override suspend fun deleteCallRecording(recordingId: String,
      body2: DeleteCallRecordingRequest): NetworkResult<Unit> {
    // recordingId is the access token; the recordings to delete are named in the body.
    val _tmpAction: HttpRequestBuilder.() -> Unit = {
      method = HttpMethod.Delete
      url(baseUrl + "call/recording")
      contentType(ContentType.Application.Json)
      setBody(body2)
    }
    val typeInfo: TypeInfo = TypeInfo(
        type = NetworkResult::class,
        kotlinType = try { typeOf<NetworkResult<Unit>>() } catch (e: Throwable) { null },
      )
    // Inline lambdas go through suspendRequest instead of `a`, with TypeData.createTypeData
    // wrapping the TypeInfo. The URL is plain concatenation, so baseUrl must end in a slash; a
    // base of .../v1/ yields .../v1/call/recording, while a base without the slash fuses
    // call/recording onto its last segment. The JSON body travels with the DELETE.
    return requestExecutor.suspendRequest(TypeData.createTypeData("", typeInfo), _tmpAction)!!
  }

  /**
   * Only commentId and the token reach the configurer, with number 1.
   */
  public override suspend fun deleteComment(authorization: String, commentId: String):
      NetworkResult<Unit> {
    val _tmpAction = ApiRequestConfigurer(this, commentId,
        authorization, 1)
    val typeInfo: TypeInfo = TypeInfo(
        type = NetworkResult::class,
        kotlinType = try { typeOf<NetworkResult<Unit>>() } catch (e: Throwable) { null },
      )
    return requestExecutor.a(httpClient, _tmpAction, typeInfo, "")!!
  }

  /**
   * Unlike deleteComment and deleteReaction, this returns ConversationModificationResponse rather
   * than Unit; number 4.
   */
  public override suspend fun deleteConversation(authorization: String, conversationId: String):
      NetworkResult<ConversationModificationResponse> {
    val _tmpAction = ApiRequestConfigurer(this, conversationId,
        authorization, 4)
    val typeInfo: TypeInfo = TypeInfo(
        type = NetworkResult::class,
        kotlinType = try { typeOf<NetworkResult<ConversationModificationResponse>>() } catch (e: Throwable) { null },
      )
    return requestExecutor.a(httpClient, _tmpAction, typeInfo, "")!!
  }

  /**
   * Keyed by messageId; number 2.
   */
  public override suspend fun deleteReaction(authorization: String, messageId: String):
      NetworkResult<Unit> {
    val _tmpAction = ApiRequestConfigurer(this, messageId, authorization, 2)
    val typeInfo: TypeInfo = TypeInfo(
        type = NetworkResult::class,
        kotlinType = try { typeOf<NetworkResult<Unit>>() } catch (e: Throwable) { null },
      )
    return requestExecutor.a(httpClient, _tmpAction, typeInfo, "")!!
  }

  /**
   * Keyed by scheduledMessageId; number 8.
   */
  public override suspend fun deleteScheduledMessage(authorization: String,
      scheduledMessageId: String): NetworkResult<Unit> {
    val _tmpAction = ApiRequestConfigurer(this, scheduledMessageId,
        authorization, 8)
    val typeInfo: TypeInfo = TypeInfo(
        type = NetworkResult::class,
        kotlinType = try { typeOf<NetworkResult<Unit>>() } catch (e: Throwable) { null },
      )
    return requestExecutor.a(httpClient, _tmpAction, typeInfo, "")!!
  }

  /**
   * Keyed by conversationId rather than a snippet id; number 11.
   */
  public override suspend fun deleteSnippet(authorization: String, conversationId: String):
      NetworkResult<SnippetRequest> {
    val _tmpAction = ApiRequestConfigurer(this, conversationId,
        authorization, 11)
    val typeInfo: TypeInfo = TypeInfo(
        type = NetworkResult::class,
        kotlinType = try { typeOf<NetworkResult<SnippetRequest>>() } catch (e: Throwable) { null },
      )
    return requestExecutor.a(httpClient, _tmpAction, typeInfo, "")!!
  }

  public override suspend fun getActivities(conversationId: String,
      queryParams: Map<String, String>?, pageSize: Int):
      NetworkResult<ConversationActivitiesResponse> {
    // conversationId is the access token; the conversation travels in queryParams. Entries of a
    // null map add nothing. pageSize goes out as "last" unchecked.
    val _tmpAction: HttpRequestBuilder.() -> Unit = {
      method = HttpMethod.Get
      url(baseUrl + "activity")
      parameter("last", pageSize.toString())
      queryParams?.forEach { (key, value) -> parameter(key, value) }
    }
    val typeInfo: TypeInfo = TypeInfo(
        type = NetworkResult::class,
        kotlinType = try { typeOf<NetworkResult<ConversationActivitiesResponse>>() } catch (e: Throwable) { null },
      )
    // Ktor's parameter appends rather than replaces, so a queryParams entry keyed last adds a
    // second value. For example, pageSize 50 with {last=10} sends last=50 then last=10. Map
    // entries follow the map's iteration order.
    return requestExecutor.suspendRequest(TypeData.createTypeData("", typeInfo), _tmpAction)!!
  }

  /**
   * The payload is a bare List<ActivityResponse>; number 0, the lowest ApiRequestConfigurer
   * number.
   */
  public override suspend fun getActivitiesBulk(authorization: String, conversationId: String):
      NetworkResult<List<ActivityResponse>> {
    val _tmpAction = ApiRequestConfigurer(this, conversationId,
        authorization, 0)
    val typeInfo: TypeInfo = TypeInfo(
        type = NetworkResult::class,
        kotlinType = try { typeOf<NetworkResult<List<ActivityResponse>>>() } catch (e: Throwable) { null },
      )
    return requestExecutor.a(httpClient, _tmpAction, typeInfo, "")!!
  }

  /**
   * The lambda reads only baseUrl and body2, so conversationId never reaches the request. The page
   * request is posted as JSON to activity/calls.
   */
  public override suspend fun getCallActivities(conversationId: String,
      body2: CallActivitiesPageRequest): NetworkResult<CallActivitiesPageResponse> {
    val _tmpAction: HttpRequestBuilder.() -> Unit = {
      method = HttpMethod.Post
      url(baseUrl + "activity/calls")
      contentType(ContentType.Application.Json)
      setBody(body2)
    }
    val typeInfo: TypeInfo = TypeInfo(
        type = NetworkResult::class,
        kotlinType = try { typeOf<NetworkResult<CallActivitiesPageResponse>>() } catch (e: Throwable) { null },
      )
    return requestExecutor.suspendRequest(TypeData.createTypeData("", typeInfo), _tmpAction)!!
  }

  public override suspend fun getCallLabels(
    pageSize: Int,
    activityId: String?,
    query: String?,
    type: String?,
    cursor: String?,
  ): NetworkResult<StandardPaginatedResponse<CallLabelResponse>> {
    // activityId is the access token, query the phone number id, type the page token and cursor
    // the "since" bound; null type or cursor is left out.
    val _tmpAction: HttpRequestBuilder.() -> Unit = {
      method = HttpMethod.Get
      url(baseUrl + "labels/v2/phone-numbers/" + query.toString().encodeURLPath())
      parameter("maxResults", pageSize.toString())
      type?.let { parameter("pageToken", it) }
      cursor?.let { parameter("since", it) }
    }
    val typeInfo: TypeInfo = TypeInfo(
        type = NetworkResult::class,
        kotlinType = try { typeOf<NetworkResult<StandardPaginatedResponse<CallLabelResponse>>>() } catch (e: Throwable) { null },
      )
    // pageSize is sent as text, so 25 gives maxResults=25. The query is percent-encoded as a path
    // segment, so a space becomes %20. A null query calls toString on null and yields the text
    // null in the path.
    return requestExecutor.suspendRequest(TypeData.createTypeData("", typeInfo), _tmpAction)!!
  }

  /**
   * Number 6; decodes a single ConversationResponse.
   */
  public override suspend fun getConversation(authorization: String, conversationId: String):
      NetworkResult<ConversationResponse> {
    val _tmpAction = ApiRequestConfigurer(this, conversationId,
        authorization, 6)
    val typeInfo: TypeInfo = TypeInfo(
        type = NetworkResult::class,
        kotlinType = try { typeOf<NetworkResult<ConversationResponse>>() } catch (e: Throwable) { null },
      )
    return requestExecutor.a(httpClient, _tmpAction, typeInfo, "")!!
  }

  /**
   * Number 3; read counterpart of updateConversationAgentStatus.
   */
  public override suspend fun getConversationAgentStatus(authorization: String,
      conversationId: String): NetworkResult<ConversationAgentStatusResponse> {
    val _tmpAction = ApiRequestConfigurer(this, conversationId,
        authorization, 3)
    val typeInfo: TypeInfo = TypeInfo(
        type = NetworkResult::class,
        kotlinType = try { typeOf<NetworkResult<ConversationAgentStatusResponse>>() } catch (e: Throwable) { null },
      )
    return requestExecutor.a(httpClient, _tmpAction, typeInfo, "")!!
  }

  /**
   * HttpRequestConfigurer gets (service, list, token) here but (list, service, token) in
   * getParticipantsByPhoneNumbers, so follow each call's order as written. The payload maps string
   * keys to Int counts.
   */
  public override suspend fun getConversationUnreadCounts(authorization: String,
      phoneNumbers: ArrayList<String>): NetworkResult<Map<String, Int>> {
    val _tmpAction: HttpRequestBuilder.() -> Unit =
        HttpRequestConfigurer(this, phoneNumbers, authorization)
    val typeInfo: TypeInfo = TypeInfo(
        type = NetworkResult::class,
        kotlinType = try { typeOf<NetworkResult<Map<String, Int>>>() } catch (e: Throwable) { null },
      )
    return requestExecutor.a(httpClient, _tmpAction, typeInfo, "")!!
  }

  public override suspend fun getDeletedCallLabels(
    pageSize: Int,
    activityId: String?,
    query: String?,
    type: String?,
    cursor: String?,
  ): NetworkResult<StandardPaginatedResponse<CallLabelResponse>> {
    // The deleted-labels counterpart of getCallLabels: same arguments, same response type.
    val _tmpAction: HttpRequestBuilder.() -> Unit = {
      method = HttpMethod.Get
      url(baseUrl + "labels/phone-numbers/" + query.toString().encodeURLPath() + "/deleted")
      parameter("maxResults", pageSize.toString())
      type?.let { parameter("pageToken", it) }
      cursor?.let { parameter("since", it) }
    }
    val typeInfo: TypeInfo = TypeInfo(
        type = NetworkResult::class,
        kotlinType = try { typeOf<NetworkResult<StandardPaginatedResponse<CallLabelResponse>>>() } catch (e: Throwable) { null },
      )
    // The path has no v2 segment and ends in /deleted; a query of abc gives
    // labels/phone-numbers/abc/deleted. The parameters and null handling match getCallLabels.
    return requestExecutor.suspendRequest(TypeData.createTypeData("", typeInfo), _tmpAction)!!
  }

  /**
   * The caller's ArrayList is handed straight to the configurer; the payload is
   * List<ParticipantResponse>.
   */
  public override suspend fun getParticipantsByPhoneNumbers(authorization: String,
      phoneNumberIds: ArrayList<String>): NetworkResult<List<ParticipantResponse>> {
    val _tmpAction: HttpRequestBuilder.() -> Unit =
        HttpRequestConfigurer(phoneNumberIds, this, authorization)
    val typeInfo: TypeInfo = TypeInfo(
        type = NetworkResult::class,
        kotlinType = try { typeOf<NetworkResult<List<ParticipantResponse>>>() } catch (e: Throwable) { null },
      )
    return requestExecutor.a(httpClient, _tmpAction, typeInfo, "")!!
  }

  public override suspend fun getPhoneConversations(authorization: String,
      queryParams: Map<String, String>?, includeAll: Boolean):
      NetworkResult<PaginatedResponse<ConversationResponse>> {
    // includeAll is sent as includeDeleted; queryParams, which may be null, add one parameter
    // each.
    val _tmpAction: HttpRequestBuilder.() -> Unit = {
      method = HttpMethod.Get
      url(baseUrl + "conversation")
      parameter("includeDeleted", includeAll.toString())
      queryParams?.forEach { (key, value) -> parameter(key, value) }
    }
    val typeInfo: TypeInfo = TypeInfo(
        type = NetworkResult::class,
        kotlinType = try { typeOf<NetworkResult<PaginatedResponse<ConversationResponse>>>() } catch (e: Throwable) { null },
      )
    // includeDeleted is always sent as true or false before any queryParams entries. A map entry
    // with the same key appends a second value rather than replacing it.
    return requestExecutor.suspendRequest(TypeData.createTypeData("", typeInfo), _tmpAction)!!
  }

  /**
   * ScheduledMessagesRequestBuilder receives pageSize, the number 3, service, phoneNumberId, the
   * nullable cursor and the token; a null cursor is passed through as is.
   */
  public override suspend fun getScheduledMessages(
    authorization: String,
    phoneNumberId: String,
    pageSize: Int,
    cursor: String?,
  ): NetworkResult<StandardPaginatedResponse<ScheduledMessageResponse>> {
    val _tmpAction: HttpRequestBuilder.() -> Unit = ScheduledMessagesRequestBuilder(pageSize, 3,
        this, phoneNumberId, cursor, authorization)
    val typeInfo: TypeInfo = TypeInfo(
        type = NetworkResult::class,
        kotlinType = try { typeOf<NetworkResult<StandardPaginatedResponse<ScheduledMessageResponse>>>() } catch (e: Throwable) { null },
      )
    return requestExecutor.a(httpClient, _tmpAction, typeInfo, "")!!
  }

  public override suspend fun getSnippets(conversationId: String?):
      NetworkResult<List<SnippetResponse>> {
    // conversationId stands where the other calls take the (unsent) token.
    val _tmpAction: HttpRequestBuilder.() -> Unit = {
      method = HttpMethod.Get
      url(baseUrl + "cannedMessage")
    }
    val typeInfo: TypeInfo = TypeInfo(
        type = NetworkResult::class,
        kotlinType = try { typeOf<NetworkResult<List<SnippetResponse>>>() } catch (e: Throwable) { null },
      )
    // Only method and URL are set, with no query, body or header, so the same request goes out
    // whatever conversationId holds.
    return requestExecutor.suspendRequest(TypeData.createTypeData("", typeInfo), _tmpAction)!!
  }

  /**
   * Number 9; markConversationAsUnRead differs only in using 10.
   */
  public override suspend fun markConversationAsRead(authorization: String, conversationId: String):
      NetworkResult<ConversationModificationResponse> {
    val _tmpAction = ApiRequestConfigurer(this, conversationId,
        authorization, 9)
    val typeInfo: TypeInfo = TypeInfo(
        type = NetworkResult::class,
        kotlinType = try { typeOf<NetworkResult<ConversationModificationResponse>>() } catch (e: Throwable) { null },
      )
    return requestExecutor.a(httpClient, _tmpAction, typeInfo, "")!!
  }

  /**
   * Number 10; both mark-as calls decode ConversationModificationResponse.
   */
  public override suspend fun markConversationAsUnRead(authorization: String,
      conversationId: String): NetworkResult<ConversationModificationResponse> {
    val _tmpAction = ApiRequestConfigurer(this, conversationId,
        authorization, 10)
    val typeInfo: TypeInfo = TypeInfo(
        type = NetworkResult::class,
        kotlinType = try { typeOf<NetworkResult<ConversationModificationResponse>>() } catch (e: Throwable) { null },
      )
    return requestExecutor.a(httpClient, _tmpAction, typeInfo, "")!!
  }

  public override suspend fun postActivity(conversationId: String,
      body2: ConversationPostRequest): NetworkResult<PostActivityResponse> {
    // postActivity, postComment, postReaction and postScheduledMessage each take the access
    // token as their first argument, whatever its name, and post their body.
    val _tmpAction: HttpRequestBuilder.() -> Unit = {
      method = HttpMethod.Post
      url(baseUrl + "conversation")
      contentType(ContentType.Application.Json)
      setBody(body2)
    }
    val typeInfo: TypeInfo = TypeInfo(
        type = NetworkResult::class,
        kotlinType = try { typeOf<NetworkResult<PostActivityResponse>>() } catch (e: Throwable) { null },
      )
    // contentType is set before setBody, so the JSON content type accompanies the serialised body2
    // on the POST to conversation.
    return requestExecutor.suspendRequest(TypeData.createTypeData("", typeInfo), _tmpAction)!!
  }

  /**
   * The lambda never reads activityId; only body2 is posted, to baseUrl plus comment, and a Unit
   * payload is expected.
   */
  public override suspend fun postComment(activityId: String, body2: CommentPostRequest):
      NetworkResult<Unit> {
    val _tmpAction: HttpRequestBuilder.() -> Unit = {
      method = HttpMethod.Post
      url(baseUrl + "comment")
      contentType(ContentType.Application.Json)
      setBody(body2)
    }
    val typeInfo: TypeInfo = TypeInfo(
        type = NetworkResult::class,
        kotlinType = try { typeOf<NetworkResult<Unit>>() } catch (e: Throwable) { null },
      )
    return requestExecutor.suspendRequest(TypeData.createTypeData("", typeInfo), _tmpAction)!!
  }

  /**
   * Number 9 with the body; the only RequestBuilderAction call here that expects Unit besides
   * renameConversation.
   */
  public override suspend fun postConversationParticipantStatus(authorization: String,
      conversationId: String, body2: ConversationParticipantStatusPostRequest):
      NetworkResult<Unit> {
    val _tmpAction =
        RequestBuilderAction(9, body2, this, conversationId, authorization)
    val typeInfo: TypeInfo = TypeInfo(
        type = NetworkResult::class,
        kotlinType = try { typeOf<NetworkResult<Unit>>() } catch (e: Throwable) { null },
      )
    return requestExecutor.a(httpClient, _tmpAction, typeInfo, "")!!
  }

  /**
   * messageId is not read by the lambda; body2 is posted as JSON to reaction.
   */
  public override suspend fun postReaction(messageId: String, body2: ReactionPostRequest):
      NetworkResult<Unit> {
    val _tmpAction: HttpRequestBuilder.() -> Unit = {
      method = HttpMethod.Post
      url(baseUrl + "reaction")
      contentType(ContentType.Application.Json)
      setBody(body2)
    }
    val typeInfo: TypeInfo = TypeInfo(
        type = NetworkResult::class,
        kotlinType = try { typeOf<NetworkResult<Unit>>() } catch (e: Throwable) { null },
      )
    return requestExecutor.suspendRequest(TypeData.createTypeData("", typeInfo), _tmpAction)!!
  }

  public override suspend fun postScheduledMessage(activityId: String,
      body2: ScheduledMessagePostRequest): NetworkResult<PostScheduledMessageResponse> {
    // activityId is the access token, as in postComment. The response type is
    // PostScheduledMessageResponse, not Unit.
    val _tmpAction: HttpRequestBuilder.() -> Unit = {
      method = HttpMethod.Post
      url(baseUrl + "scheduledMessage")
      contentType(ContentType.Application.Json)
      setBody(body2)
    }
    val typeInfo: TypeInfo = TypeInfo(
        type = NetworkResult::class,
        kotlinType = try { typeOf<NetworkResult<PostScheduledMessageResponse>>() } catch (e: Throwable) { null },
      )
    // Same suspendRequest route as the other inline posts, with the target scheduledMessage.
    return requestExecutor.suspendRequest(TypeData.createTypeData("", typeInfo), _tmpAction)!!
  }
}
