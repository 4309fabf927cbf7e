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
import com.telmelia.network.api.model.response.paging.PaginatedResponse
import de.jensklingenberg.ktorfit.converter.TypeData
import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper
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
import unnamed.RenameConversationRequest
import com.telmelia.network.api.model.response.communication.ConversationModificationResponse
import unnamed.ScheduledMessagePostRequest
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
  @JvmField public val baseUrl: String,
  public val httpClient: HttpClient,
  public val requestExecutor: KtorfitConverterHelper,
) : CommunicationService {
  public override suspend fun renameConversation(
    authorization: String,
    conversationId: String,
    body2: RenameConversationRequest,
  ): NetworkResult<Unit> {
    // Paths are joined to baseUrl as plain strings, so baseUrl must end with "/"; ids are
    // percent-encoded as one path segment.
    val _tmpAction: HttpRequestBuilder.() -> Unit = {
      method = HttpMethod.Put
      url(baseUrl + "conversation/" + conversationId.encodeURLPath())
      contentType(ContentType.Application.Json)
      setBody(body2)
    }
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
      body2: ResolveConversationRequest): NetworkResult<ConversationModificationResponse> {
    val _tmpAction: HttpRequestBuilder.() -> Unit = {
      method = HttpMethod.Put
      url(baseUrl + "conversation/" + conversationId.encodeURLPath() + "/snooze")
      contentType(ContentType.Application.Json)
      setBody(body2)
    }
    val typeInfo: TypeInfo = TypeInfo(
        type = NetworkResult::class,
        kotlinType = try { typeOf<NetworkResult<ConversationModificationResponse>>() } catch (e: Throwable) { null },
      )
    return requestExecutor.suspendRequest(TypeData.createTypeData("", typeInfo), _tmpAction)!!
  }

  public override suspend fun resolveThread(authorization: String, conversationId: String):
      NetworkResult<Unit> {
    // The id is the thread's first activity (the data source logs activity/{activityId}/unresolve
    // for the counterpart).
    val _tmpAction: HttpRequestBuilder.() -> Unit = {
      method = HttpMethod.Post
      url(baseUrl + "activity/" + conversationId.encodeURLPath() + "/resolve")
    }
    val typeInfo: TypeInfo = TypeInfo(
        type = NetworkResult::class,
        kotlinType = try { typeOf<NetworkResult<Unit>>() } catch (e: Throwable) { null },
      )
    return requestExecutor.suspendRequest(TypeData.createTypeData("", typeInfo), _tmpAction)!!
  }

  public override suspend fun saveSnippet(authorization: String, conversationId: String,
      body2: SnippetResponse): NetworkResult<SnippetResponse> {
    val _tmpAction: HttpRequestBuilder.() -> Unit = {
      method = HttpMethod.Put
      url(baseUrl + "cannedMessage/" + conversationId.encodeURLPath())
      contentType(ContentType.Application.Json)
      setBody(body2)
    }
    val typeInfo: TypeInfo = TypeInfo(
        type = NetworkResult::class,
        kotlinType = try { typeOf<NetworkResult<SnippetResponse>>() } catch (e: Throwable) { null },
      )
    return requestExecutor.suspendRequest(TypeData.createTypeData("", typeInfo), _tmpAction)!!
  }

  public override suspend fun searchConversations(
    authorization: String,
    query: String,
    sortBy: String?,
    sortOrder: String?,
  ): NetworkResult<SearchResponse> {
    // sortBy and sortOrder travel as the phoneNumberIds and directNumberIds filters; null ones
    // are left out.
    val _tmpAction: HttpRequestBuilder.() -> Unit = {
      method = HttpMethod.Get
      url(baseUrl + "conversation/search")
      parameter("q", query)
      sortBy?.let { parameter("phoneNumberIds", it) }
      sortOrder?.let { parameter("directNumberIds", it) }
    }
    val typeInfo: TypeInfo = TypeInfo(
        type = NetworkResult::class,
        kotlinType = try { typeOf<NetworkResult<SearchResponse>>() } catch (e: Throwable) { null },
      )
    return requestExecutor.suspendRequest(TypeData.createTypeData("", typeInfo), _tmpAction)!!
  }

  public override suspend fun summarizeCallRecording(callId: String,
      body2: SummarizeOrTranscribeCallRecordingRequest): NetworkResult<Unit> {
    // callId stands where the other calls take the (unsent) token; the recording is named in the body.
    val _tmpAction: HttpRequestBuilder.() -> Unit = {
      method = HttpMethod.Post
      url(baseUrl + "call/recording/summarize")
      contentType(ContentType.Application.Json)
      setBody(body2)
    }
    val typeInfo: TypeInfo = TypeInfo(
        type = NetworkResult::class,
        kotlinType = try { typeOf<NetworkResult<Unit>>() } catch (e: Throwable) { null },
      )
    return requestExecutor.suspendRequest(TypeData.createTypeData("", typeInfo), _tmpAction)!!
  }

  public override suspend fun transcribeCallRecording(callId: String,
      body2: SummarizeOrTranscribeCallRecordingRequest): NetworkResult<Unit> {
    // The transcribe counterpart of summarizeCallRecording; callId is the token here too.
    val _tmpAction: HttpRequestBuilder.() -> Unit = {
      method = HttpMethod.Post
      url(baseUrl + "call/recording/transcribe")
      contentType(ContentType.Application.Json)
      setBody(body2)
    }
    val typeInfo: TypeInfo = TypeInfo(
        type = NetworkResult::class,
        kotlinType = try { typeOf<NetworkResult<Unit>>() } catch (e: Throwable) { null },
      )
    return requestExecutor.suspendRequest(TypeData.createTypeData("", typeInfo), _tmpAction)!!
  }

  public override suspend fun unresolveConversation(authorization: String, conversationId: String):
      NetworkResult<ConversationModificationResponse> {
    val _tmpAction: HttpRequestBuilder.() -> Unit = {
      method = HttpMethod.Put
      url(baseUrl + "conversation/" + conversationId.encodeURLPath() + "/unsnooze")
    }
    val typeInfo: TypeInfo = TypeInfo(
        type = NetworkResult::class,
        kotlinType = try { typeOf<NetworkResult<ConversationModificationResponse>>() } catch (e: Throwable) { null },
      )
    return requestExecutor.suspendRequest(TypeData.createTypeData("", typeInfo), _tmpAction)!!
  }

  public override suspend fun unresolveThread(authorization: String, conversationId: String):
      NetworkResult<Unit> {
    val _tmpAction: HttpRequestBuilder.() -> Unit = {
      method = HttpMethod.Post
      url(baseUrl + "activity/" + conversationId.encodeURLPath() + "/unresolve")
    }
    val typeInfo: TypeInfo = TypeInfo(
        type = NetworkResult::class,
        kotlinType = try { typeOf<NetworkResult<Unit>>() } catch (e: Throwable) { null },
      )
    return requestExecutor.suspendRequest(TypeData.createTypeData("", typeInfo), _tmpAction)!!
  }

  public override suspend fun updateConversationAgentStatus(authorization: String,
      conversationId: String, body2: UpdateConversationAgentStatusRequest):
      NetworkResult<ConversationAgentStatusResponse> {
    val _tmpAction: HttpRequestBuilder.() -> Unit = {
      method = HttpMethod.Put
      url(baseUrl + "conversation/" + conversationId.encodeURLPath() + "/agent")
      contentType(ContentType.Application.Json)
      setBody(body2)
    }
    val typeInfo: TypeInfo = TypeInfo(
        type = NetworkResult::class,
        kotlinType = try { typeOf<NetworkResult<ConversationAgentStatusResponse>>() } catch (e: Throwable) { null },
      )
    return requestExecutor.suspendRequest(TypeData.createTypeData("", typeInfo), _tmpAction)!!
  }

  public override suspend fun deleteActivityLabel(authorization: String, activityId: String,
      labelId: String): NetworkResult<Unit> {
    val _tmpAction: HttpRequestBuilder.() -> Unit = {
      method = HttpMethod.Delete
      url(baseUrl + "activity/" + activityId.encodeURLPath() + "/labels/" + labelId.encodeURLPath())
    }
    val typeInfo: TypeInfo = TypeInfo(
        type = NetworkResult::class,
        kotlinType = try { typeOf<NetworkResult<Unit>>() } catch (e: Throwable) { null },
      )
    return requestExecutor.suspendRequest(TypeData.createTypeData("", typeInfo), _tmpAction)!!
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
    return requestExecutor.suspendRequest(TypeData.createTypeData("", typeInfo), _tmpAction)!!
  }

  public override suspend fun deleteComment(authorization: String, commentId: String):
      NetworkResult<Unit> {
    val _tmpAction: HttpRequestBuilder.() -> Unit = {
      method = HttpMethod.Delete
      url(baseUrl + "comment/" + commentId.encodeURLPath())
    }
    val typeInfo: TypeInfo = TypeInfo(
        type = NetworkResult::class,
        kotlinType = try { typeOf<NetworkResult<Unit>>() } catch (e: Throwable) { null },
      )
    return requestExecutor.suspendRequest(TypeData.createTypeData("", typeInfo), _tmpAction)!!
  }

  public override suspend fun deleteConversation(authorization: String, conversationId: String):
      NetworkResult<ConversationModificationResponse> {
    val _tmpAction: HttpRequestBuilder.() -> Unit = {
      method = HttpMethod.Delete
      url(baseUrl + "conversation/" + conversationId.encodeURLPath())
    }
    val typeInfo: TypeInfo = TypeInfo(
        type = NetworkResult::class,
        kotlinType = try { typeOf<NetworkResult<ConversationModificationResponse>>() } catch (e: Throwable) { null },
      )
    return requestExecutor.suspendRequest(TypeData.createTypeData("", typeInfo), _tmpAction)!!
  }

  public override suspend fun deleteReaction(authorization: String, messageId: String):
      NetworkResult<Unit> {
    // messageId here is the reaction's id; only postReaction sends a body.
    val _tmpAction: HttpRequestBuilder.() -> Unit = {
      method = HttpMethod.Delete
      url(baseUrl + "reaction/" + messageId.encodeURLPath())
    }
    val typeInfo: TypeInfo = TypeInfo(
        type = NetworkResult::class,
        kotlinType = try { typeOf<NetworkResult<Unit>>() } catch (e: Throwable) { null },
      )
    return requestExecutor.suspendRequest(TypeData.createTypeData("", typeInfo), _tmpAction)!!
  }

  public override suspend fun deleteScheduledMessage(authorization: String,
      scheduledMessageId: String): NetworkResult<Unit> {
    val _tmpAction: HttpRequestBuilder.() -> Unit = {
      method = HttpMethod.Delete
      url(baseUrl + "scheduledMessage/" + scheduledMessageId.encodeURLPath())
    }
    val typeInfo: TypeInfo = TypeInfo(
        type = NetworkResult::class,
        kotlinType = try { typeOf<NetworkResult<Unit>>() } catch (e: Throwable) { null },
      )
    return requestExecutor.suspendRequest(TypeData.createTypeData("", typeInfo), _tmpAction)!!
  }

  public override suspend fun deleteSnippet(authorization: String, conversationId: String):
      NetworkResult<SnippetResponse> {
    val _tmpAction: HttpRequestBuilder.() -> Unit = {
      method = HttpMethod.Delete
      url(baseUrl + "cannedMessage/" + conversationId.encodeURLPath())
    }
    val typeInfo: TypeInfo = TypeInfo(
        type = NetworkResult::class,
        kotlinType = try { typeOf<NetworkResult<SnippetResponse>>() } catch (e: Throwable) { null },
      )
    return requestExecutor.suspendRequest(TypeData.createTypeData("", typeInfo), _tmpAction)!!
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
    return requestExecutor.suspendRequest(TypeData.createTypeData("", typeInfo), _tmpAction)!!
  }

  public override suspend fun getActivitiesBulk(authorization: String, conversationId: String):
      NetworkResult<List<ActivityResponse>> {
    val _tmpAction: HttpRequestBuilder.() -> Unit = {
      method = HttpMethod.Get
      url(baseUrl + "activity/bulk")
      parameter("ids", conversationId)
    }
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
    return requestExecutor.suspendRequest(TypeData.createTypeData("", typeInfo), _tmpAction)!!
  }

  public override suspend fun getConversation(authorization: String, conversationId: String):
      NetworkResult<ConversationResponse> {
    val _tmpAction: HttpRequestBuilder.() -> Unit = {
      method = HttpMethod.Get
      url(baseUrl + "conversation/" + conversationId.encodeURLPath())
    }
    val typeInfo: TypeInfo = TypeInfo(
        type = NetworkResult::class,
        kotlinType = try { typeOf<NetworkResult<ConversationResponse>>() } catch (e: Throwable) { null },
      )
    return requestExecutor.suspendRequest(TypeData.createTypeData("", typeInfo), _tmpAction)!!
  }

  public override suspend fun getConversationAgentStatus(authorization: String,
      conversationId: String): NetworkResult<ConversationAgentStatusResponse> {
    val _tmpAction: HttpRequestBuilder.() -> Unit = {
      method = HttpMethod.Get
      url(baseUrl + "conversation/" + conversationId.encodeURLPath() + "/agent")
    }
    val typeInfo: TypeInfo = TypeInfo(
        type = NetworkResult::class,
        kotlinType = try { typeOf<NetworkResult<ConversationAgentStatusResponse>>() } catch (e: Throwable) { null },
      )
    return requestExecutor.suspendRequest(TypeData.createTypeData("", typeInfo), _tmpAction)!!
  }

  public override suspend fun getConversationUnreadCounts(authorization: String,
      phoneNumbers: ArrayList<String>): NetworkResult<Map<String, Int>> {
    // Each id becomes its own phoneNumberIds[] parameter, in list order.
    val _tmpAction: HttpRequestBuilder.() -> Unit = {
      method = HttpMethod.Get
      url(baseUrl + "conversation/unreadCount")
      phoneNumbers.forEach { parameter("phoneNumberIds[]", it) }
    }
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
    return requestExecutor.suspendRequest(TypeData.createTypeData("", typeInfo), _tmpAction)!!
  }

  public override suspend fun getParticipantsByPhoneNumbers(authorization: String,
      phoneNumberIds: ArrayList<String>): NetworkResult<List<ParticipantResponse>> {
    // The phone numbers go out as a JSON array body.
    val _tmpAction: HttpRequestBuilder.() -> Unit = {
      method = HttpMethod.Post
      url(baseUrl + "conversations/participants/phoneNumber")
      contentType(ContentType.Application.Json)
      setBody(phoneNumberIds)
    }
    val typeInfo: TypeInfo = TypeInfo(
        type = NetworkResult::class,
        kotlinType = try { typeOf<NetworkResult<List<ParticipantResponse>>>() } catch (e: Throwable) { null },
      )
    return requestExecutor.suspendRequest(TypeData.createTypeData("", typeInfo), _tmpAction)!!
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
    return requestExecutor.suspendRequest(TypeData.createTypeData("", typeInfo), _tmpAction)!!
  }

  public override suspend fun getScheduledMessages(
    authorization: String,
    phoneNumberId: String,
    pageSize: Int,
    cursor: String?,
  ): NetworkResult<StandardPaginatedResponse<ScheduledMessageResponse>> {
    // cursor may be null, for example on the first page, and is then left out.
    val _tmpAction: HttpRequestBuilder.() -> Unit = {
      method = HttpMethod.Get
      url(baseUrl + "scheduledMessage")
      parameter("phoneNumberId", phoneNumberId)
      parameter("maxResults", pageSize.toString())
      cursor?.let { parameter("pageToken", it) }
    }
    val typeInfo: TypeInfo = TypeInfo(
        type = NetworkResult::class,
        kotlinType = try { typeOf<NetworkResult<StandardPaginatedResponse<ScheduledMessageResponse>>>() } catch (e: Throwable) { null },
      )
    return requestExecutor.suspendRequest(TypeData.createTypeData("", typeInfo), _tmpAction)!!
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
    return requestExecutor.suspendRequest(TypeData.createTypeData("", typeInfo), _tmpAction)!!
  }

  public override suspend fun markConversationAsRead(authorization: String, conversationId: String):
      NetworkResult<ConversationModificationResponse> {
    val _tmpAction: HttpRequestBuilder.() -> Unit = {
      method = HttpMethod.Put
      url(baseUrl + "conversation/" + conversationId.encodeURLPath() + "/markAsRead")
    }
    val typeInfo: TypeInfo = TypeInfo(
        type = NetworkResult::class,
        kotlinType = try { typeOf<NetworkResult<ConversationModificationResponse>>() } catch (e: Throwable) { null },
      )
    return requestExecutor.suspendRequest(TypeData.createTypeData("", typeInfo), _tmpAction)!!
  }

  public override suspend fun markConversationAsUnRead(authorization: String,
      conversationId: String): NetworkResult<ConversationModificationResponse> {
    val _tmpAction: HttpRequestBuilder.() -> Unit = {
      method = HttpMethod.Put
      url(baseUrl + "conversation/" + conversationId.encodeURLPath() + "/markAsUnRead")
    }
    val typeInfo: TypeInfo = TypeInfo(
        type = NetworkResult::class,
        kotlinType = try { typeOf<NetworkResult<ConversationModificationResponse>>() } catch (e: Throwable) { null },
      )
    return requestExecutor.suspendRequest(TypeData.createTypeData("", typeInfo), _tmpAction)!!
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
    return requestExecutor.suspendRequest(TypeData.createTypeData("", typeInfo), _tmpAction)!!
  }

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

  public override suspend fun postConversationParticipantStatus(authorization: String,
      conversationId: String, body2: ConversationParticipantStatusPostRequest):
      NetworkResult<Unit> {
    // The body is the participant status. The result is Unit, so no response content is read.
    val _tmpAction: HttpRequestBuilder.() -> Unit = {
      method = HttpMethod.Post
      url(baseUrl + "conversation/" + conversationId.encodeURLPath() + "/participantStatus")
      contentType(ContentType.Application.Json)
      setBody(body2)
    }
    val typeInfo: TypeInfo = TypeInfo(
        type = NetworkResult::class,
        kotlinType = try { typeOf<NetworkResult<Unit>>() } catch (e: Throwable) { null },
      )
    return requestExecutor.suspendRequest(TypeData.createTypeData("", typeInfo), _tmpAction)!!
  }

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
    return requestExecutor.suspendRequest(TypeData.createTypeData("", typeInfo), _tmpAction)!!
  }
}
