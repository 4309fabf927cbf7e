/*
 * Implements each request by building an `HttpRequestBuilder` configuration lambda from a builder
 * class, describing the expected `NetworkResult` type with `TypeInfo`, and passing both to
 * `requestExecutor.a` with the shared `httpClient`. Methods that share a builder class differ only
 * in the arguments and the trailing number they pass. That number is what separates, for example,
 * `postReaction` (24) from `postComment` (25). The result is asserted non-null, so a null from the
 * executor throws instead of returning.
 */
package com.telmelia.network.ktor.service

/*
 * CommunicationServiceImpl methods that wait on request builders not in the build yet; they belong
 * in the class and replace its inline requests of the same name once these compile.
 */

import unnamed.ActionFunction
import unnamed.ActionLambda4
import unnamed.ActivityPostResponse
import unnamed.MultiCaseLambda
import unnamed.RequestConfigurator
import unnamed.RequestConfigurer
import unnamed.SnippetRequest

/*
 * Built by ActionLambda4 (kinds 24 to 29; src/pending/java/unnamed/ActionLambda4.kt, end 4: AccountServiceUrlBlock, CommunicationServiceUrlBlock and RequestHeadersBlock2 stand nowhere, and its other kinds name compose, datastore, twilio and TLS internals):
 */

  public override suspend fun deleteCallRecording(recordingId: String,
      body2: DeleteCallRecordingRequest): NetworkResult<Unit> {
    // `ActionLambda4` takes the request body, this service, the path id, and then the number 29.
    val _tmpAction: HttpRequestBuilder.() -> Unit = ActionLambda4(body2, this, recordingId,
        29)
    // If `typeOf` throws, `kotlinType` is null and the `TypeInfo` carries only the `NetworkResult`
    // class, without its `Unit` argument.
    val typeInfo: TypeInfo = TypeInfo(
        type = NetworkResult::class,
        kotlinType = try { typeOf<NetworkResult<Unit>>() } catch (e: Throwable) { null },
      )
    // The `!!` turns a null result into a `NullPointerException` raised in the caller's coroutine.
    return requestExecutor.a(httpClient, _tmpAction, typeInfo, "")!!
  }

  public override suspend fun getCallActivities(conversationId: String,
      body2: CallActivitiesPageRequest): NetworkResult<CallActivitiesPageResponse> {
    // Uses the same argument order as the other `ActionLambda4` calls. Only the number 28 and the
    // response type `CallActivitiesPageResponse` differ from `deleteCallRecording`.
    val _tmpAction: HttpRequestBuilder.() -> Unit = ActionLambda4(body2, this, conversationId,
        28)
    val typeInfo: TypeInfo = TypeInfo(
        type = NetworkResult::class,
        kotlinType = try { typeOf<NetworkResult<CallActivitiesPageResponse>>() } catch (e: Throwable) { null },
      )
    return requestExecutor.a(httpClient, _tmpAction, typeInfo, "")!!
  }

  public override suspend fun postActivity(conversationId: String,
      body2: ConversationPostRequest): NetworkResult<ActivityPostResponse> {
    val _tmpAction: HttpRequestBuilder.() -> Unit = ActionLambda4(body2, this, conversationId,
        27)
    // The declared type argument `ActivityPostResponse` is what the executor receives. Changing it
    // here without changing the return type would break the typed result.
    val typeInfo: TypeInfo = TypeInfo(
        type = NetworkResult::class,
        kotlinType = try { typeOf<NetworkResult<ActivityPostResponse>>() } catch (e: Throwable) { null },
      )
    return requestExecutor.a(httpClient, _tmpAction, typeInfo, "")!!
  }

  public override suspend fun postComment(activityId: String, body2: CommentPostRequest):
      NetworkResult<Unit> {
    // Here the id passed is an activity id, together with the number 25.
    val _tmpAction: HttpRequestBuilder.() -> Unit = ActionLambda4(body2, this, activityId,
        25)
    val typeInfo: TypeInfo = TypeInfo(
        type = NetworkResult::class,
        kotlinType = try { typeOf<NetworkResult<Unit>>() } catch (e: Throwable) { null },
      )
    return requestExecutor.a(httpClient, _tmpAction, typeInfo, "")!!
  }

  public override suspend fun postReaction(messageId: String, body2: ReactionPostRequest):
      NetworkResult<Unit> {
    // The message id goes in the same position that the other `ActionLambda4` calls use for their
    // ids.
    val _tmpAction: HttpRequestBuilder.() -> Unit = ActionLambda4(body2, this, messageId, 24)
    val typeInfo: TypeInfo = TypeInfo(
        type = NetworkResult::class,
        kotlinType = try { typeOf<NetworkResult<Unit>>() } catch (e: Throwable) { null },
      )
    return requestExecutor.a(httpClient, _tmpAction, typeInfo, "")!!
  }

  public override suspend fun postScheduledMessage(activityId: String,
      body2: ScheduledMessagePostRequest): NetworkResult<PostScheduledMessageResponse> {
    // Shares `postComment`'s activity id but uses 26 and returns a `PostScheduledMessageResponse`.
    val _tmpAction: HttpRequestBuilder.() -> Unit = ActionLambda4(body2, this, activityId,
        26)
    val typeInfo: TypeInfo = TypeInfo(
        type = NetworkResult::class,
        kotlinType = try { typeOf<NetworkResult<PostScheduledMessageResponse>>() } catch (e: Throwable) { null },
      )
    return requestExecutor.a(httpClient, _tmpAction, typeInfo, "")!!
  }
/*
 * Built by RequestConfigurator (kind 7; src/pending/java/unnamed/RequestConfigurator.java, end 4: needs AppUtils):
 */

  public override suspend fun getActivities(conversationId: String,
      queryParams: Map<String, String>?, pageSize: Int):
      NetworkResult<ConversationActivitiesResponse> {
    // `RequestConfigurator` takes its arguments in a different order from `ActionLambda4`: this
    // service, page size, query map, conversation id, then 7. The query map may be null.
    val _tmpAction: HttpRequestBuilder.() -> Unit = RequestConfigurator(this, pageSize,
        queryParams, conversationId, 7)
    val typeInfo: TypeInfo = TypeInfo(
        type = NetworkResult::class,
        kotlinType = try { typeOf<NetworkResult<ConversationActivitiesResponse>>() } catch (e: Throwable) { null },
      )
    return requestExecutor.a(httpClient, _tmpAction, typeInfo, "")!!
  }

/*
 * Built by RequestConfigurer (kinds 0 and 1; src/pending/java/unnamed/RequestConfigurer.java, end 4: needs ComposableDispatchLambda):
 */

  public override suspend fun getCallLabels(
    pageSize: Int,
    activityId: String?,
    query: String?,
    type: String?,
    cursor: String?,
  ): NetworkResult<StandardPaginatedResponse<CallLabelResponse>> {
    // All the filters except `pageSize` may be null. They are passed in the order query, page
    // size, type, cursor, activity id.
    val _tmpAction: HttpRequestBuilder.() -> Unit = RequestConfigurer(this, query, pageSize,
        type, cursor, activityId, 0)
    val typeInfo: TypeInfo = TypeInfo(
        type = NetworkResult::class,
        kotlinType = try { typeOf<NetworkResult<StandardPaginatedResponse<CallLabelResponse>>>() } catch (e: Throwable) { null },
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
    // Passes exactly the arguments of `getCallLabels` and expects the same response type. Only the
    // number (1 instead of 0) differs.
    val _tmpAction: HttpRequestBuilder.() -> Unit = RequestConfigurer(this, query, pageSize,
        type, cursor, activityId, 1)
    val typeInfo: TypeInfo = TypeInfo(
        type = NetworkResult::class,
        kotlinType = try { typeOf<NetworkResult<StandardPaginatedResponse<CallLabelResponse>>>() } catch (e: Throwable) { null },
      )
    return requestExecutor.a(httpClient, _tmpAction, typeInfo, "")!!
  }

/*
 * Built by MultiCaseLambda (kind 9; src/pending/java/unnamed/MultiCaseLambda.java, end 4):
 */

  public override suspend fun getPhoneConversations(authorization: String,
      queryParams: Map<String, String>?, includeAll: Boolean):
      NetworkResult<PaginatedResponse<ConversationResponse>> {
    // The `authorization` value is given to the builder as a plain argument. This method adds no
    // header of its own.
    val _tmpAction: HttpRequestBuilder.() -> Unit = MultiCaseLambda(this, includeAll, queryParams,
        authorization, 9)
    val typeInfo: TypeInfo = TypeInfo(
        type = NetworkResult::class,
        kotlinType = try { typeOf<NetworkResult<PaginatedResponse<ConversationResponse>>>() } catch (e: Throwable) { null },
      )
    return requestExecutor.a(httpClient, _tmpAction, typeInfo, "")!!
  }

/*
 * Built by ActionFunction (kind 8; src/pending/java/unnamed/ActionFunction.java, end 4):
 */

  public override suspend fun getSnippets(conversationId: String?):
      NetworkResult<List<SnippetRequest>> {
    // `ActionFunction` takes the number first. The conversation id may be null.
    val _tmpAction: HttpRequestBuilder.() -> Unit = ActionFunction(8, this, conversationId)
    val typeInfo: TypeInfo = TypeInfo(
        type = NetworkResult::class,
        kotlinType = try { typeOf<NetworkResult<List<SnippetRequest>>>() } catch (e: Throwable) { null },
      )
    return requestExecutor.a(httpClient, _tmpAction, typeInfo, "")!!
  }

