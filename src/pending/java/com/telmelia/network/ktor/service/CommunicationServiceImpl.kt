package com.telmelia.network.ktor.service

import de.jensklingenberg.ktorfit.converter.TypeData
import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.util.reflect.TypeInfo
import kotlin.reflect.typeOf
import unnamed.ActionFunction
import unnamed.ActionLambda4
import unnamed.ActivityPostResponse
import unnamed.ActivityResponse
import unnamed.ApiRequestConfigurer
import unnamed.CallActivitiesPageRequest
import unnamed.CallActivitiesPageResponse
import unnamed.CallLabelResponse
import unnamed.CommentPostRequest
import unnamed.CommunicationService
import unnamed.ConversationActivitiesResponse
import unnamed.ConversationAgentStatusResponse
import unnamed.ConversationParticipantStatusPostRequest
import unnamed.ConversationPostRequest
import unnamed.ConversationResponse
import unnamed.DeferredAction2
import unnamed.DeleteCallRecordingRequest
import unnamed.HttpRequestConfigurer
import unnamed.HttpRequestConfigurer2
import unnamed.MultiCaseLambda
import unnamed.NetworkResult
import unnamed.PaginatedResponse
import unnamed.ParticipantResponse
import unnamed.PostScheduledMessageResponse
import unnamed.ReactionPostRequest
import unnamed.RenameConversationRequest
import unnamed.RequestBuilderAction
import unnamed.RequestConfigurator
import unnamed.RequestConfigurer
import unnamed.ResolveConversationRequest
import unnamed.ResponsePayload
import unnamed.ScheduledMessagePostRequest
import unnamed.ScheduledMessageResponse
import unnamed.ScheduledMessagesRequestBuilder
import unnamed.SearchResponse
import unnamed.SnippetRequest
import unnamed.StandardPaginatedResponse
import unnamed.SummarizeOrTranscribeCallRecordingRequest
import unnamed.UpdateConversationAgentStatusRequest

/**
 * Implements CommunicationService. Every method follows the same three steps: build an
 * HttpRequestBuilder lambda from its arguments, describe the expected NetworkResult type, then
 * pass both to requestExecutor. Keep new methods in this shape so they all go
 * through the same call.
 */
public class CommunicationServiceImpl(
  public val baseUrl: String,
  public val httpClient: HttpClient,
  public val requestExecutor: KtorfitConverterHelper,
) : CommunicationService {
  public override suspend fun renameConversation(
    authorization: String,
    conversationId: String,
    body2: RenameConversationRequest,
  ): NetworkResult<Unit> {
    // Within this file, each RequestBuilderAction call passes a different leading number (5, 6, 7,
    // 8, 9, 10). The number and the id are all that tell these requests apart, so two methods must
    // never share a number.
    val _tmpAction: HttpRequestBuilder.() -> Unit =
        RequestBuilderAction(6, body2, this, conversationId, authorization)
    // If typeOf throws, kotlinType becomes null and only the erased NetworkResult class is left.
    // The Unit type argument is then lost, not reported.
    val typeInfo: TypeInfo = TypeInfo(
        type = NetworkResult::class,
        kotlinType = try { typeOf<NetworkResult<Unit>>() } catch (e: Throwable) { null },
      )
    // The !! turns a null result into a NullPointerException thrown from this suspend call. It
    // never comes back as a NetworkResult.
    return requestExecutor.suspendRequest(TypeData.createTypeData("", typeInfo), _tmpAction)!!
  }

  public override suspend fun resolveConversation(authorization: String, conversationId: String,
      body2: ResolveConversationRequest): NetworkResult<ResponsePayload> {
    val _tmpAction: HttpRequestBuilder.() -> Unit =
        RequestBuilderAction(8, body2, this, conversationId, authorization)
    val typeInfo: TypeInfo = TypeInfo(
        type = NetworkResult::class,
        kotlinType = try { typeOf<NetworkResult<ResponsePayload>>() } catch (e: Throwable) { null },
      )
    return requestExecutor.suspendRequest(TypeData.createTypeData("", typeInfo), _tmpAction)!!
  }

  public override suspend fun resolveThread(authorization: String, conversationId: String):
      NetworkResult<Unit> {
    // The thirteen ApiRequestConfigurer calls here take the same (service, id, authorization)
    // shape. Each uses one of the numbers 0 to 12 exactly once, so that number alone separates
    // resolveThread from, say, deleteConversation.
    val _tmpAction: HttpRequestBuilder.() -> Unit = ApiRequestConfigurer(this, conversationId,
        authorization, 7)
    val typeInfo: TypeInfo = TypeInfo(
        type = NetworkResult::class,
        kotlinType = try { typeOf<NetworkResult<Unit>>() } catch (e: Throwable) { null },
      )
    return requestExecutor.suspendRequest(TypeData.createTypeData("", typeInfo), _tmpAction)!!
  }

  public override suspend fun saveSnippet(authorization: String, conversationId: String,
      body2: SnippetRequest): NetworkResult<SnippetRequest> {
    val _tmpAction: HttpRequestBuilder.() -> Unit =
        RequestBuilderAction(10, body2, this, conversationId, authorization)
    val typeInfo: TypeInfo = TypeInfo(
        type = NetworkResult::class,
        kotlinType = try { typeOf<NetworkResult<SnippetRequest>>() } catch (e: Throwable) { null },
      )
    return requestExecutor.suspendRequest(TypeData.createTypeData("", typeInfo), _tmpAction)!!
  }

  public override suspend fun searchConversations(
    authorization: String,
    query: String,
    sortBy: String?,
    sortOrder: String?,
  ): NetworkResult<SearchResponse> {
    // sortBy and sortOrder are passed through as given, null included. Any defaulting happens
    // inside the builder, not here.
    val _tmpAction: HttpRequestBuilder.() -> Unit = DeferredAction2(this, query, sortBy,
        sortOrder, authorization, 13)
    val typeInfo: TypeInfo = TypeInfo(
        type = NetworkResult::class,
        kotlinType = try { typeOf<NetworkResult<SearchResponse>>() } catch (e: Throwable) { null },
      )
    return requestExecutor.suspendRequest(TypeData.createTypeData("", typeInfo), _tmpAction)!!
  }

  public override suspend fun summarizeCallRecording(callId: String,
      body2: SummarizeOrTranscribeCallRecordingRequest): NetworkResult<Unit> {
    // summarizeCallRecording and transcribeCallRecording pass the same arguments and differ only
    // in 0 and 1. Swapping the numbers swaps the two requests.
    val _tmpAction: HttpRequestBuilder.() -> Unit =
        HttpRequestConfigurer2(body2, this, callId, 0)
    val typeInfo: TypeInfo = TypeInfo(
        type = NetworkResult::class,
        kotlinType = try { typeOf<NetworkResult<Unit>>() } catch (e: Throwable) { null },
      )
    return requestExecutor.suspendRequest(TypeData.createTypeData("", typeInfo), _tmpAction)!!
  }

  public override suspend fun transcribeCallRecording(callId: String,
      body2: SummarizeOrTranscribeCallRecordingRequest): NetworkResult<Unit> {
    // This is the 1 counterpart of summarizeCallRecording. No authorization argument is passed
    // here.
    val _tmpAction: HttpRequestBuilder.() -> Unit =
        HttpRequestConfigurer2(body2, this, callId, 1)
    val typeInfo: TypeInfo = TypeInfo(
        type = NetworkResult::class,
        kotlinType = try { typeOf<NetworkResult<Unit>>() } catch (e: Throwable) { null },
      )
    return requestExecutor.suspendRequest(TypeData.createTypeData("", typeInfo), _tmpAction)!!
  }

  public override suspend fun unresolveConversation(authorization: String, conversationId: String):
      NetworkResult<ResponsePayload> {
    val _tmpAction: HttpRequestBuilder.() -> Unit = ApiRequestConfigurer(this, conversationId,
        authorization, 12)
    val typeInfo: TypeInfo = TypeInfo(
        type = NetworkResult::class,
        kotlinType = try { typeOf<NetworkResult<ResponsePayload>>() } catch (e: Throwable) { null },
      )
    return requestExecutor.suspendRequest(TypeData.createTypeData("", typeInfo), _tmpAction)!!
  }

  public override suspend fun unresolveThread(authorization: String, conversationId: String):
      NetworkResult<Unit> {
    val _tmpAction: HttpRequestBuilder.() -> Unit = ApiRequestConfigurer(this, conversationId,
        authorization, 5)
    val typeInfo: TypeInfo = TypeInfo(
        type = NetworkResult::class,
        kotlinType = try { typeOf<NetworkResult<Unit>>() } catch (e: Throwable) { null },
      )
    return requestExecutor.suspendRequest(TypeData.createTypeData("", typeInfo), _tmpAction)!!
  }

  public override suspend fun updateConversationAgentStatus(authorization: String,
      conversationId: String, body2: UpdateConversationAgentStatusRequest):
      NetworkResult<ConversationAgentStatusResponse> {
    val _tmpAction: HttpRequestBuilder.() -> Unit =
        RequestBuilderAction(5, body2, this, conversationId, authorization)
    val typeInfo: TypeInfo = TypeInfo(
        type = NetworkResult::class,
        kotlinType = try { typeOf<NetworkResult<ConversationAgentStatusResponse>>() } catch (e: Throwable) { null },
      )
    return requestExecutor.suspendRequest(TypeData.createTypeData("", typeInfo), _tmpAction)!!
  }

  public override suspend fun deleteActivityLabel(authorization: String, activityId: String,
      labelId: String): NetworkResult<Unit> {
    // This is the only RequestBuilderAction call without a body. It takes two ids, and
    // authorization comes last. The number still comes first, and 7 is not reused by the calls
    // that take a body.
    val _tmpAction: HttpRequestBuilder.() -> Unit = RequestBuilderAction(7, this, activityId,
        labelId, authorization)
    val typeInfo: TypeInfo = TypeInfo(
        type = NetworkResult::class,
        kotlinType = try { typeOf<NetworkResult<Unit>>() } catch (e: Throwable) { null },
      )
    return requestExecutor.suspendRequest(TypeData.createTypeData("", typeInfo), _tmpAction)!!
  }

  public override suspend fun deleteCallRecording(recordingId: String,
      body2: DeleteCallRecordingRequest): NetworkResult<Unit> {
    // The ActionLambda4 calls in this file use the numbers 24 to 29, each once. This is the only
    // one that deletes, and like all of them it takes no authorization argument.
    val _tmpAction: HttpRequestBuilder.() -> Unit = ActionLambda4(body2, this, recordingId,
        29)
    val typeInfo: TypeInfo = TypeInfo(
        type = NetworkResult::class,
        kotlinType = try { typeOf<NetworkResult<Unit>>() } catch (e: Throwable) { null },
      )
    return requestExecutor.suspendRequest(TypeData.createTypeData("", typeInfo), _tmpAction)!!
  }

  public override suspend fun deleteComment(authorization: String, commentId: String):
      NetworkResult<Unit> {
    val _tmpAction: HttpRequestBuilder.() -> Unit = ApiRequestConfigurer(this, commentId,
        authorization, 1)
    val typeInfo: TypeInfo = TypeInfo(
        type = NetworkResult::class,
        kotlinType = try { typeOf<NetworkResult<Unit>>() } catch (e: Throwable) { null },
      )
    return requestExecutor.suspendRequest(TypeData.createTypeData("", typeInfo), _tmpAction)!!
  }

  public override suspend fun deleteConversation(authorization: String, conversationId: String):
      NetworkResult<ResponsePayload> {
    val _tmpAction: HttpRequestBuilder.() -> Unit = ApiRequestConfigurer(this, conversationId,
        authorization, 4)
    val typeInfo: TypeInfo = TypeInfo(
        type = NetworkResult::class,
        kotlinType = try { typeOf<NetworkResult<ResponsePayload>>() } catch (e: Throwable) { null },
      )
    return requestExecutor.suspendRequest(TypeData.createTypeData("", typeInfo), _tmpAction)!!
  }

  public override suspend fun deleteReaction(authorization: String, messageId: String):
      NetworkResult<Unit> {
    // deleteReaction and postReaction both key on messageId but use different builder classes.
    // Only postReaction sends a body.
    val _tmpAction: HttpRequestBuilder.() -> Unit = ApiRequestConfigurer(this, messageId, authorization, 2)
    val typeInfo: TypeInfo = TypeInfo(
        type = NetworkResult::class,
        kotlinType = try { typeOf<NetworkResult<Unit>>() } catch (e: Throwable) { null },
      )
    return requestExecutor.suspendRequest(TypeData.createTypeData("", typeInfo), _tmpAction)!!
  }

  public override suspend fun deleteScheduledMessage(authorization: String,
      scheduledMessageId: String): NetworkResult<Unit> {
    val _tmpAction: HttpRequestBuilder.() -> Unit = ApiRequestConfigurer(this, scheduledMessageId,
        authorization, 8)
    val typeInfo: TypeInfo = TypeInfo(
        type = NetworkResult::class,
        kotlinType = try { typeOf<NetworkResult<Unit>>() } catch (e: Throwable) { null },
      )
    return requestExecutor.suspendRequest(TypeData.createTypeData("", typeInfo), _tmpAction)!!
  }

  public override suspend fun deleteSnippet(authorization: String, conversationId: String):
      NetworkResult<SnippetRequest> {
    val _tmpAction: HttpRequestBuilder.() -> Unit = ApiRequestConfigurer(this, conversationId,
        authorization, 11)
    val typeInfo: TypeInfo = TypeInfo(
        type = NetworkResult::class,
        kotlinType = try { typeOf<NetworkResult<SnippetRequest>>() } catch (e: Throwable) { null },
      )
    return requestExecutor.suspendRequest(TypeData.createTypeData("", typeInfo), _tmpAction)!!
  }

  public override suspend fun getActivities(conversationId: String,
      queryParams: Map<String, String>?, pageSize: Int):
      NetworkResult<ConversationActivitiesResponse> {
    // queryParams may be null and is passed on as is. pageSize has no bound checked here, so zero
    // or negative values reach the builder unchanged.
    val _tmpAction: HttpRequestBuilder.() -> Unit = RequestConfigurator(this, pageSize,
        queryParams, conversationId, 7)
    val typeInfo: TypeInfo = TypeInfo(
        type = NetworkResult::class,
        kotlinType = try { typeOf<NetworkResult<ConversationActivitiesResponse>>() } catch (e: Throwable) { null },
      )
    return requestExecutor.suspendRequest(TypeData.createTypeData("", typeInfo), _tmpAction)!!
  }

  public override suspend fun getActivitiesBulk(authorization: String, conversationId: String):
      NetworkResult<List<ActivityResponse>> {
    val _tmpAction: HttpRequestBuilder.() -> Unit = ApiRequestConfigurer(this, conversationId,
        authorization, 0)
    // This typeOf carries the element type List<ActivityResponse>. If it fails, only the raw
    // NetworkResult class remains, and the list element type is lost with it.
    val typeInfo: TypeInfo = TypeInfo(
        type = NetworkResult::class,
        kotlinType = try { typeOf<NetworkResult<List<ActivityResponse>>>() } catch (e: Throwable) { null },
      )
    return requestExecutor.suspendRequest(TypeData.createTypeData("", typeInfo), _tmpAction)!!
  }

  public override suspend fun getCallActivities(conversationId: String,
      body2: CallActivitiesPageRequest): NetworkResult<CallActivitiesPageResponse> {
    val _tmpAction: HttpRequestBuilder.() -> Unit = ActionLambda4(body2, this, conversationId,
        28)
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
    // getCallLabels and getDeletedCallLabels pass identical arguments and differ only in 0 and 1.
    // All of query, type, cursor and activityId may be null.
    val _tmpAction: HttpRequestBuilder.() -> Unit = RequestConfigurer(this, query, pageSize,
        type, cursor, activityId, 0)
    val typeInfo: TypeInfo = TypeInfo(
        type = NetworkResult::class,
        kotlinType = try { typeOf<NetworkResult<StandardPaginatedResponse<CallLabelResponse>>>() } catch (e: Throwable) { null },
      )
    return requestExecutor.suspendRequest(TypeData.createTypeData("", typeInfo), _tmpAction)!!
  }

  public override suspend fun getConversation(authorization: String, conversationId: String):
      NetworkResult<ConversationResponse> {
    val _tmpAction: HttpRequestBuilder.() -> Unit = ApiRequestConfigurer(this, conversationId,
        authorization, 6)
    val typeInfo: TypeInfo = TypeInfo(
        type = NetworkResult::class,
        kotlinType = try { typeOf<NetworkResult<ConversationResponse>>() } catch (e: Throwable) { null },
      )
    return requestExecutor.suspendRequest(TypeData.createTypeData("", typeInfo), _tmpAction)!!
  }

  public override suspend fun getConversationAgentStatus(authorization: String,
      conversationId: String): NetworkResult<ConversationAgentStatusResponse> {
    val _tmpAction: HttpRequestBuilder.() -> Unit = ApiRequestConfigurer(this, conversationId,
        authorization, 3)
    val typeInfo: TypeInfo = TypeInfo(
        type = NetworkResult::class,
        kotlinType = try { typeOf<NetworkResult<ConversationAgentStatusResponse>>() } catch (e: Throwable) { null },
      )
    return requestExecutor.suspendRequest(TypeData.createTypeData("", typeInfo), _tmpAction)!!
  }

  public override suspend fun getConversationUnreadCounts(authorization: String,
      phoneNumbers: ArrayList<String>): NetworkResult<Map<String, Int>> {
    // The service comes first and the phone-number list second. getParticipantsByPhoneNumbers uses
    // the reverse order, and the argument types decide which form is built. Do not reorder the
    // arguments to make the two match.
    val _tmpAction: HttpRequestBuilder.() -> Unit =
        HttpRequestConfigurer(this, phoneNumbers, authorization)
    val typeInfo: TypeInfo = TypeInfo(
        type = NetworkResult::class,
        kotlinType = try { typeOf<NetworkResult<Map<String, Int>>>() } catch (e: Throwable) { null },
      )
    return requestExecutor.suspendRequest(TypeData.createTypeData("", typeInfo), _tmpAction)!!
  }

  public override suspend fun getDeletedCallLabels(
    pageSize: Int,
    activityId: String?,
    query: String?,
    type: String?,
    cursor: String?,
  ): NetworkResult<StandardPaginatedResponse<CallLabelResponse>> {
    // This is the 1 counterpart of getCallLabels. Same arguments, same response type.
    val _tmpAction: HttpRequestBuilder.() -> Unit = RequestConfigurer(this, query, pageSize,
        type, cursor, activityId, 1)
    val typeInfo: TypeInfo = TypeInfo(
        type = NetworkResult::class,
        kotlinType = try { typeOf<NetworkResult<StandardPaginatedResponse<CallLabelResponse>>>() } catch (e: Throwable) { null },
      )
    return requestExecutor.suspendRequest(TypeData.createTypeData("", typeInfo), _tmpAction)!!
  }

  public override suspend fun getParticipantsByPhoneNumbers(authorization: String,
      phoneNumberIds: ArrayList<String>): NetworkResult<List<ParticipantResponse>> {
    // The list comes before the service here, the reverse of getConversationUnreadCounts.
    val _tmpAction: HttpRequestBuilder.() -> Unit =
        HttpRequestConfigurer(phoneNumberIds, this, authorization)
    val typeInfo: TypeInfo = TypeInfo(
        type = NetworkResult::class,
        kotlinType = try { typeOf<NetworkResult<List<ParticipantResponse>>>() } catch (e: Throwable) { null },
      )
    return requestExecutor.suspendRequest(TypeData.createTypeData("", typeInfo), _tmpAction)!!
  }

  public override suspend fun getPhoneConversations(authorization: String,
      queryParams: Map<String, String>?, includeAll: Boolean):
      NetworkResult<PaginatedResponse<ConversationResponse>> {
    // includeAll is passed alongside queryParams, which may be null. Both reach the builder
    // unchanged.
    val _tmpAction: HttpRequestBuilder.() -> Unit = MultiCaseLambda(this, includeAll, queryParams,
        authorization, 9)
    val typeInfo: TypeInfo = TypeInfo(
        type = NetworkResult::class,
        kotlinType = try { typeOf<NetworkResult<PaginatedResponse<ConversationResponse>>>() } catch (e: Throwable) { null },
      )
    return requestExecutor.suspendRequest(TypeData.createTypeData("", typeInfo), _tmpAction)!!
  }

  public override suspend fun getScheduledMessages(
    authorization: String,
    phoneNumberId: String,
    pageSize: Int,
    cursor: String?,
  ): NetworkResult<StandardPaginatedResponse<ScheduledMessageResponse>> {
    // Unlike the other builders, this one takes its number in second position, after pageSize.
    // cursor may be null, for example on the first page.
    val _tmpAction: HttpRequestBuilder.() -> Unit = ScheduledMessagesRequestBuilder(pageSize, 3,
        this, phoneNumberId, cursor, authorization)
    val typeInfo: TypeInfo = TypeInfo(
        type = NetworkResult::class,
        kotlinType = try { typeOf<NetworkResult<StandardPaginatedResponse<ScheduledMessageResponse>>>() } catch (e: Throwable) { null },
      )
    return requestExecutor.suspendRequest(TypeData.createTypeData("", typeInfo), _tmpAction)!!
  }

  public override suspend fun getSnippets(conversationId: String?):
      NetworkResult<List<SnippetRequest>> {
    // conversationId is nullable here, unlike in the other snippet methods. The call is made
    // without an authorization argument.
    val _tmpAction: HttpRequestBuilder.() -> Unit = ActionFunction(8, this, conversationId)
    val typeInfo: TypeInfo = TypeInfo(
        type = NetworkResult::class,
        kotlinType = try { typeOf<NetworkResult<List<SnippetRequest>>>() } catch (e: Throwable) { null },
      )
    return requestExecutor.suspendRequest(TypeData.createTypeData("", typeInfo), _tmpAction)!!
  }

  public override suspend fun markConversationAsRead(authorization: String, conversationId: String):
      NetworkResult<ResponsePayload> {
    val _tmpAction: HttpRequestBuilder.() -> Unit = ApiRequestConfigurer(this, conversationId,
        authorization, 9)
    val typeInfo: TypeInfo = TypeInfo(
        type = NetworkResult::class,
        kotlinType = try { typeOf<NetworkResult<ResponsePayload>>() } catch (e: Throwable) { null },
      )
    return requestExecutor.suspendRequest(TypeData.createTypeData("", typeInfo), _tmpAction)!!
  }

  public override suspend fun markConversationAsUnRead(authorization: String,
      conversationId: String): NetworkResult<ResponsePayload> {
    val _tmpAction: HttpRequestBuilder.() -> Unit = ApiRequestConfigurer(this, conversationId,
        authorization, 10)
    val typeInfo: TypeInfo = TypeInfo(
        type = NetworkResult::class,
        kotlinType = try { typeOf<NetworkResult<ResponsePayload>>() } catch (e: Throwable) { null },
      )
    return requestExecutor.suspendRequest(TypeData.createTypeData("", typeInfo), _tmpAction)!!
  }

  public override suspend fun postActivity(conversationId: String,
      body2: ConversationPostRequest): NetworkResult<ActivityPostResponse> {
    // postActivity, postComment, postReaction and postScheduledMessage each send their body
    // through ActionLambda4. Only the number and the id type differ between them.
    val _tmpAction: HttpRequestBuilder.() -> Unit = ActionLambda4(body2, this, conversationId,
        27)
    val typeInfo: TypeInfo = TypeInfo(
        type = NetworkResult::class,
        kotlinType = try { typeOf<NetworkResult<ActivityPostResponse>>() } catch (e: Throwable) { null },
      )
    return requestExecutor.suspendRequest(TypeData.createTypeData("", typeInfo), _tmpAction)!!
  }

  public override suspend fun postComment(activityId: String, body2: CommentPostRequest):
      NetworkResult<Unit> {
    val _tmpAction: HttpRequestBuilder.() -> Unit = ActionLambda4(body2, this, activityId,
        25)
    val typeInfo: TypeInfo = TypeInfo(
        type = NetworkResult::class,
        kotlinType = try { typeOf<NetworkResult<Unit>>() } catch (e: Throwable) { null },
      )
    return requestExecutor.suspendRequest(TypeData.createTypeData("", typeInfo), _tmpAction)!!
  }

  public override suspend fun postConversationParticipantStatus(authorization: String,
      conversationId: String, body2: ConversationParticipantStatusPostRequest):
      NetworkResult<Unit> {
    // The body is the participant status. The result is Unit, so no response content is read.
    val _tmpAction: HttpRequestBuilder.() -> Unit =
        RequestBuilderAction(9, body2, this, conversationId, authorization)
    val typeInfo: TypeInfo = TypeInfo(
        type = NetworkResult::class,
        kotlinType = try { typeOf<NetworkResult<Unit>>() } catch (e: Throwable) { null },
      )
    return requestExecutor.suspendRequest(TypeData.createTypeData("", typeInfo), _tmpAction)!!
  }

  public override suspend fun postReaction(messageId: String, body2: ReactionPostRequest):
      NetworkResult<Unit> {
    val _tmpAction: HttpRequestBuilder.() -> Unit = ActionLambda4(body2, this, messageId, 24)
    val typeInfo: TypeInfo = TypeInfo(
        type = NetworkResult::class,
        kotlinType = try { typeOf<NetworkResult<Unit>>() } catch (e: Throwable) { null },
      )
    return requestExecutor.suspendRequest(TypeData.createTypeData("", typeInfo), _tmpAction)!!
  }

  public override suspend fun postScheduledMessage(activityId: String,
      body2: ScheduledMessagePostRequest): NetworkResult<PostScheduledMessageResponse> {
    // Despite the path parameter name, this call keys on activityId, as postComment does. The
    // response type is PostScheduledMessageResponse, not Unit.
    val _tmpAction: HttpRequestBuilder.() -> Unit = ActionLambda4(body2, this, activityId,
        26)
    val typeInfo: TypeInfo = TypeInfo(
        type = NetworkResult::class,
        kotlinType = try { typeOf<NetworkResult<PostScheduledMessageResponse>>() } catch (e: Throwable) { null },
      )
    return requestExecutor.suspendRequest(TypeData.createTypeData("", typeInfo), _tmpAction)!!
  }
}
