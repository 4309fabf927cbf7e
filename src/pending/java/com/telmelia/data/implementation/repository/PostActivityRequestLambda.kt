/*
 * A no-argument suspend lambda that posts a conversation activity to the server and returns the
 * remote data source's result. On the first run it joins the recipients with commas, takes the
 * body, and turns the media items into MediaItemRequest values with null fields set to empty
 * strings. It then runs the HTTP call through Performance.trackAction under a child ServiceContext
 * with DEBUG-level log settings. If that call suspends, the next resumption takes case 1 and
 * returns the delivered value unchanged.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.telmelia.data.implementation.repository

import com.telmelia.logging.context.`ServiceContext$Operation`
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance
import com.telmelia.network.ktor.datasource.`CommunicationRemoteDataSourceImpl$postActivity$$inlined$measureHttpRequest$1`
import kotlin.collections.collectionSizeOrDefault
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import unnamed.CommunicationDataSource
import unnamed.ConversationActivity2
import unnamed.JsonErrors
import unnamed.LambdaDispatcher5
import unnamed.LogConfig
import unnamed.MediaItem2
import unnamed.MediaItemRequest
import unnamed.ServiceContext
import unnamed.StringBuilders2

internal class PostActivityRequestLambda(
    @JvmField public val repository: CommunicationRepositoryImpl,
    @JvmField public val requestContext: ServiceContext,
    @JvmField public val request: ConversationActivity2,
    @JvmField public val senderId: String,
    @JvmField public val primaryAddress: String?,
    @JvmField public val secondaryAddress: String?,
    @JvmField public val mediaItems: List<MediaItem2>,
    completion: Continuation<*>?) : SuspendLambda(1, completion as Continuation<Any?>?),
    Function1<Any?, Any?> {
  /**
   * 0 before the request is sent and 1 once trackAction has been called.
   */
  @JvmField public var label: Int = 0

  public override fun create(completion: Continuation<*>): Continuation<Unit> {
    return PostActivityRequestLambda(this.repository, this.requestContext, this.request, this.senderId,
        this.primaryAddress, this.secondaryAddress, this.mediaItems, completion)
  }

  public override fun invoke(p1: Any?): Any? {
    return (create(p1 as Continuation<*>) as PostActivityRequestLambda).invokeSuspend(Result.success(Unit))
  }

  public override fun invokeSuspend(result: Result<Any?>): Any? {
    // Label 0 falls through to build and send the request, and label 1 is the resumption after
    // trackAction suspended.
    when (this.label) {
      0 -> {
      }
      1 -> {
        result.throwOnFailure()
        // The request's outcome, passed on as this lambda's result.
        return result.value
      }
      else -> {
        JsonErrors.illegalStateMessage("call to 'resume' before 'invoke' with coroutine")
        return null
      }
    }
    result.throwOnFailure()
    val remoteDataSource = this.repository.remoteDataSource
    val request = this.request
    val activityId = request.id
    val s = this.primaryAddress
    val s1 = this.secondaryAddress
    // Each recipient first passes through the LambdaDispatcher5 transform, so two recipients give
    // "A,B" with A and B being their transformed texts. An empty list gives an empty string.
    val joinedTo = (request.to as Iterable<Any?>).joinToString(",",
        transform = LambdaDispatcher5(10) as (Any?) -> CharSequence)
    val body = request.body
    val map = this.mediaItems
    // The list is presized to the media count, and an empty media list sends no items.
    val destination = ArrayList<MediaItemRequest>(map.collectionSizeOrDefault(10))
    for (item in map) {
      val url = item.url
      var type = item.type
      // type, name and id fall back to empty strings when null, and url is passed as it is. For
      // example, an item with a null name is sent with name "".
      if (type == null) {
        type = ""
      }
      var name = item.name
      if (name == null) {
        name = ""
      }
      var id = item.id
      if (id == null) {
        id = ""
      }
      destination.add(MediaItemRequest(id, url, type, name))
    }
    // label is set before the call so that a suspended request resumes in case 1 rather than being
    // sent again.
    this.label = 1
    val o = remoteDataSource as CommunicationDataSource
    // "POST " is joined to baseUrl and "conversation" with nothing added in between. The resulting
    // name serves as both the child context's name and the request_name log attribute.
    val s2 = StringBuilders2.concat("POST ", o.baseUrl, "conversation")
    val operation = `ServiceContext$Operation`.NetworkRequest
    val level = LogLevel.DEBUG
    // Tags the measurement so that it can be filtered as HTTP request performance.
    val set = setOf("http_request_performance")
    val map1 = mapOf("request_name" to s2)
    val logConfig = LogConfig(level, set, map1)
    // Child context that measures the HTTP request under the caller's context.
    val uwd = ServiceContext(operation, s2, this.requestContext, logConfig, 112)
    // trackAction takes the child context, the request block and this lambda as the continuation,
    // and returns either the request's result or COROUTINE_SUSPENDED.
    val tracked = Performance.trackAction(uwd,
        `CommunicationRemoteDataSourceImpl$postActivity$$inlined$measureHttpRequest$1`(null, o, activityId,
            this.senderId, s, s1, joinedTo, body, destination), this)
    if (tracked === COROUTINE_SUSPENDED) {
      return COROUTINE_SUSPENDED
    }
    // The request finished without suspending, so its value is returned directly.
    return tracked
  }
}
