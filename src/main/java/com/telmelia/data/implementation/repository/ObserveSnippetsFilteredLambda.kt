/*
 * A two-argument suspend lambda that, once invoked with a flow collector and a continuation,
 * starts fetchSnippets for serviceContext on the repository's coroutine scope and finishes with
 * Unit without waiting for the fetch. Each call to invoke goes through create, which copies the
 * repository and context into a new instance, so every invocation runs with its own state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.telmelia.data.implementation.repository

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import unnamed.ServiceContext

internal class ObserveSnippetsFilteredLambda(
    @JvmField public val repository: CommunicationRepositoryImpl,
    @JvmField public val serviceContext: ServiceContext,
    completion: Continuation<*>?) : SuspendLambda(2, completion as Continuation<Any?>?),
    Function2<Any?, Any?, Any?> {
  public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
    return ObserveSnippetsFilteredLambda(this.repository, this.serviceContext, completion)
  }

  public override fun invoke(p1: Any?, p2: Any?): Any? {
    return (create(p1 as FlowCollector<*>, p2 as Continuation<*>) as ObserveSnippetsFilteredLambda)
        .invokeSuspend(Result.success(Unit))
  }

  public override fun invokeSuspend(result: Result<Any?>): Any? {
    result.throwOnFailure()
    val repository = this.repository
    // Refreshes the snippets in the background when collection starts.
    repository.coroutineScope.launch(
        block = { repository.fetchSnippets(serviceContext) })
    return Unit
  }
}

