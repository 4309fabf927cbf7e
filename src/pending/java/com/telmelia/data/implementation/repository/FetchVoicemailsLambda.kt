/*
 * Runs the voicemail fetch as a resumable coroutine body. The first step passes a request object,
 * a persist object, the operation name "fetchVoicemails" and an error mapper to
 * DataOperations.fetchAndPersist. The second step only checks how that call ended. Whatever
 * fetchAndPersist returns is dropped, and Unit is the result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.telmelia.data.implementation.repository

import com.telmelia.data.implementation.DataOperations
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import unnamed.ServiceContext

/**
 * Two-argument suspend body over a CoroutineScope; the repository and context it captures are
 * handed unchanged to each helper object.
 */
internal class FetchVoicemailsLambda(
  @JvmField val repository: AccountRepositoryImpl,
  @JvmField val context: ServiceContext,
  completion: Continuation<Any?>?,
): SuspendLambda(2, completion),
  Function2<CoroutineScope, Continuation<*>, Any?> {
  @JvmField var label: Int = 0

  protected override fun invokeSuspend(
    `$result`: Result<Any?>,
  ): Any? {
    val result = `$result`
    // label selects the step: 0 is a fresh start, 1 is a resume after fetchAndPersist suspended,
    // and any other value means resume came before invoke.
    when (this.label) {
      0 -> {
        result.getOrThrow()
        // Set before the call so that, if it suspends, the resume lands in step 1 instead of
        // running the fetch again.
        label = 1
        if (DataOperations.fetchAndPersist(
            FetchVoicemailsRequest(this.repository, this.context, null),
            FetchVoicemailsPersist(this.repository, this.context, null),
            "fetchVoicemails",
            FetchVoicemailsErrorMapper(2, null),
            this,
          ) === COROUTINE_SUSPENDED) {
          return COROUTINE_SUSPENDED
        }
      }

      1 -> {
        // Rethrows any exception fetchAndPersist resumed with; a success value is ignored.
        result.getOrThrow()
      }

      else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    }
    return Unit
  }

  override fun create(`value`: Any?, completion: Continuation<*>): Continuation<Unit> {
    return (FetchVoicemailsLambda(this.repository, this.context, completion as Continuation<Any?>) as Continuation<Unit>)
  }

  override operator fun invoke(p1: CoroutineScope, p2: Continuation<*>): Any? {
    // create builds a fresh instance on each call, so every run starts at label 0 and the receiver
    // itself never advances; the scope argument is not kept.
    return (this.create(p1, p2) as FetchVoicemailsLambda).invokeSuspend(Result.success(Unit))
  }
}
