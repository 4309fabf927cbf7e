/*
 * Suspension state for CommunicationRepositoryImpl.postActivity. Its fields keep the activity,
 * request, context, conversation id and sender across a suspension, and invokeSuspend stores the
 * resumed outcome and calls postActivity again with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.data.implementation.repository

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class PostActivityContinuation(
    @JvmField public val repository: CommunicationRepositoryImpl,
    completion: ContinuationImpl?) : ContinuationImpl(completion) {
  @JvmField public var savedValue: Any? = null

  @JvmField public var savedActivity: Any? = null

  @JvmField public var savedRequest: Any? = null

  @JvmField public var savedContext: Any? = null

  @JvmField public var savedConversationId: Any? = null

  @JvmField public var savedSender: Any? = null

  @JvmField public var result: Any? = null

  /**
   * The step postActivity resumes at, with the high bit set below.
   */
  @JvmField public var label: Int = 0

  public override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result.value
    // The sign bit tells postActivity that it is being resumed rather than called fresh.
    this.label = this.label or Integer.MIN_VALUE
    // All six arguments are null because postActivity reads them back from the saved fields of
    // this continuation.
    return this.repository.postActivity(null, null, null, null, null, null, this)
  }
}
