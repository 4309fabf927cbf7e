/*
 * Supplies an onStart action that ignores the collector it is given and calls BundleUtils.start on
 * the countStore of the manager. create builds a fresh instance bound to the same manager, and
 * invoke runs that instance at once to Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.featurev2.tasklist.data

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlin.throwOnFailure
import kotlinx.coroutines.flow.FlowCollector
import unnamed.BundleUtils
import unnamed.TaskCountSharedFlow

/** Lambda for the `onStart` step of `MyOverdueTaskCountManager.count`. */
internal class MyOverdueTaskCountManagerCount2Collector(
  private val manager: TaskCountSharedFlow,
  completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
  @Suppress("UNCHECKED_CAST")
  override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
    MyOverdueTaskCountManagerCount2Collector(manager, completion as Continuation<Any?>)
      as Continuation<Unit>

  /**
   * The collector is cast but never kept, so any FlowCollector, or null, is accepted and then
   * dropped.
   */
  @Suppress("UNCHECKED_CAST")
  override fun invoke(p1: Any?, p2: Any?): Any? =
    (create(p1 as FlowCollector<*>?, p2 as Continuation<Any?>)
      as MyOverdueTaskCountManagerCount2Collector)
      .invokeSuspend(Result.success(Unit))

  override fun invokeSuspend(result: Result<Any?>): Any? {
    result.throwOnFailure()
    // onStart runs its action again for each collection, so every collection of counts first calls
    // start.
    BundleUtils.start(manager.countStore)
    return Unit
  }
}
