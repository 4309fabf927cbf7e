/*
 * Suspension state for CommunicationRepositoryImpl.postComment. Its fields keep the activity,
 * request, context and conversation id while postComment is suspended, and invokeSuspend stores
 * the resumed outcome and calls postComment again with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.data.implementation.repository

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class PostCommentContinuation(
    @JvmField public val repository: CommunicationRepositoryImpl,
    completion: ContinuationImpl?) : ContinuationImpl(completion) {
  @JvmField public var savedValue: Any? = null

  @JvmField public var savedActivity: Any? = null

  @JvmField public var savedRequest: Any? = null

  @JvmField public var savedContext: Any? = null

  @JvmField public var savedConversationId: Any? = null

  @JvmField public var result: Any? = null

  /**
   * The resume point inside postComment, with the high bit marking a resumption.
   */
  @JvmField public var label: Int = 0

  public override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result.value
    // The sign bit tells postComment that it is being resumed rather than called fresh.
    this.label = this.label or Integer.MIN_VALUE
    // All five arguments are null because postComment takes them from this continuation's saved
    // fields.
    return this.repository.postComment(null, null, null, null, null, this)
  }
}
