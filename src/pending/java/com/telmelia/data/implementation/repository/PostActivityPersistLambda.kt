/*
 * Stores the server's response to a posted activity in the local data source as a resumable
 * sequence of steps. It inserts the parsed conversation, then the mapped activity, and when the
 * returned conversation's id differs from conversationId it deletes the local conversation under
 * conversationId. Any of these calls may suspend, and label records how far the sequence has got
 * so a resumption skips finished steps. create gives the payload to a new instance before invoke
 * runs it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.telmelia.data.implementation.repository

import com.telmelia.storage.room.datasource.CommunicationLocalDataSourceImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import unnamed.ActivityMappers
import unnamed.ActivityPayload
import unnamed.JsonErrors
import unnamed.ServiceContext
import unnamed.UiHelpers3

internal class PostActivityPersistLambda(
    @JvmField public val repository: CommunicationRepositoryImpl,
    @JvmField public val requestContext: ServiceContext,
    @JvmField public val conversationId: String,
    completion: Continuation<*>?) : SuspendLambda(2, completion as Continuation<Any?>?),
    Function2<Any?, Any?, Any?> {
  /**
   * 0 before starting, then 1 after the conversation insert, 2 after the activity insert and 3
   * after the delete.
   */
  @JvmField public var label: Int = 0

  /**
   * The ActivityPayload set by create, cleared before the delete because no later step reads it.
   */
  @JvmField public var payload: Any? = null

  public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
    val o = PostActivityPersistLambda(this.repository, this.requestContext, this.conversationId,
        completion)
    o.payload = value
    return o
  }

  public override fun invoke(p1: Any?, p2: Any?): Any? {
    return (create(p1, p2 as Continuation<*>) as PostActivityPersistLambda)
        .invokeSuspend(Result.success(Unit))
  }

  public override fun invokeSuspend(result: Result<Any?>): Any? {
    val local = this.repository.localDataSource
    // Becomes true only when resuming at label 2, so the activity is not inserted a second time.
    var activityStored = false
    when (this.label) {
      0 -> {
        result.throwOnFailure()
        val payload = this.payload as ActivityPayload
        val conversationEntity = UiHelpers3.parseMessageContentWithCard(payload.conversation)
        // label is set before the call so that, if the insert suspends, resumption goes to case 1
        // and then on to the activity insert.
        this.label = 1
        if ((local as CommunicationLocalDataSourceImpl).insertConversation(this.requestContext,
            conversationEntity, this) === COROUTINE_SUSPENDED) {
          return COROUTINE_SUSPENDED
        }
      }
      1 -> {
        // The conversation is stored, so control falls through to the activity insert.
        result.throwOnFailure()
      }
      2 -> {
        result.throwOnFailure()
        activityStored = true
      }
      // The delete was the last step, so resuming here ends the work at once.
      3 -> {
        result.throwOnFailure()
        return Unit
      }
      else -> {
        // Any other label means invokeSuspend ran without the setup that invoke performs.
        JsonErrors.illegalStateMessage("call to 'resume' before 'invoke' with coroutine")
        return null
      }
    }
    // The payload is read from the field again so that every branch, including a resumption, sees
    // the same value.
    val payload = this.payload as ActivityPayload
    if (!activityStored) {
      val activityEntity = ActivityMappers.toActivityEntity(payload.activity)
      // If this insert suspends, resumption goes to case 2, which sets activityStored and moves on
      // to the id check.
      this.label = 2
      if ((local as CommunicationLocalDataSourceImpl).insertActivity(this.requestContext,
          activityEntity, this) === COROUTINE_SUSPENDED) {
        return COROUTINE_SUSPENDED
      }
    }
    // The server may have filed the activity under another conversation; drop the local one then.
    if (this.conversationId != payload.conversation.id) {
      // The payload is dropped before the delete so that this object does not hold it while
      // suspended.
      this.payload = null
      this.label = 3
      if ((local as CommunicationLocalDataSourceImpl).deleteConversation(this.requestContext,
          this.conversationId, this) === COROUTINE_SUSPENDED) {
        return COROUTINE_SUSPENDED
      }
    }
    // Reached when no delete was needed or when the delete finished without suspending.
    return Unit
  }
}
