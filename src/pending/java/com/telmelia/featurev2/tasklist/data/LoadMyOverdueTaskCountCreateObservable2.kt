/*
 * Runs a two-step suspend body. Given a downstream FlowCollector, it merges firstFlow and
 * secondFlow and collects the merged flow into a FlagFilteringCollector, which wraps both that
 * collector and a boolean ref. create copies the two flows into a new instance that carries the
 * collector, and invoke runs that instance from step 0. If collect suspends, the body returns
 * COROUTINE_SUSPENDED and later resumes at step 1, which only rethrows a failed result before
 * returning Unit. Any other label ends in an illegal-state call and a null return.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.featurev2.tasklist.data

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.jvm.internal.nullOutSpilledVariable
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref
import kotlin.throwOnFailure
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.merge
import unnamed.CoroutineErrors
import unnamed.FlagFilteringCollector
import unnamed.IndexedMappedFlow
import unnamed.ModelUtils2

/**
 * Flow body in `createObservable`: merges both flows into a collector that shares a boolean flag
 * with the downstream collector.
 */
internal class LoadMyOverdueTaskCountCreateObservable2(
  private val firstFlow: IndexedMappedFlow,
  private val secondFlow: Flow<*>,
  completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
  private var collector: FlowCollector<Any?>? = null
  var changedRef: Any? = null
  var label = 0

  @Suppress("UNCHECKED_CAST")
  override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
    val result = LoadMyOverdueTaskCountCreateObservable2(firstFlow, secondFlow, completion as Continuation<Any?>)
    result.collector = value as FlowCollector<Any?>?
    return result as Continuation<Unit>
  }

  @Suppress("UNCHECKED_CAST")
  override fun invoke(p1: Any?, p2: Any?): Any? =
    (create(p1 as FlowCollector<Any?>?, p2 as Continuation<Any?>) as LoadMyOverdueTaskCountCreateObservable2)
      .invokeSuspend(Result.success(Unit))

  @Suppress("UNCHECKED_CAST")
  override fun invokeSuspend(result: Result<Any?>): Any? {
    val collector = this.collector
    val coroutineSuspended = COROUTINE_SUSPENDED
    when (label) {
      0 -> {
        // The flag is built from result.value. When the body is started through invoke this is the
        // value of Result.success(Unit), which is Unit.
        val changed = ModelUtils2.newBooleanRef(result.value)
        // merge collects both flows concurrently, so values from either flow reach the collector
        // in the order they arrive, not one flow after the other.
        val mutationReEmit = merge(firstFlow, secondFlow)
        val flagCollector = FlagFilteringCollector(changed, collector)
        this.collector = nullOutSpilledVariable(collector) as FlowCollector<Any?>?
        changedRef = nullOutSpilledVariable(changed)
        // The label is set before collect so that a later resumption lands in step 1 instead of
        // merging and collecting a second time.
        label = 1
        if ((mutationReEmit::collect as (Any?, Continuation<Any?>) -> Any?)(flagCollector, this) == coroutineSuspended) {
          return coroutineSuspended
        }
      }
      1 -> {
        val changed = changedRef as Ref.BooleanRef
        result.throwOnFailure()
      }
      else -> {
        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
        return null
      }
    }
    return Unit
  }
}
