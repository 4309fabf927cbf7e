/*
 * Supplies the transform of a flatMapLatest. For each upstream value it picks a flow and emits all
 * of that flow into the given collector. A non-null String selects manager.countStore.counts,
 * preceded by the onStart action that calls BundleUtils.start, while null selects flowOf(0), which
 * emits a single 0. invoke copies the collector and the value into a fresh instance and runs it.
 * If emitAll suspends, the instance later resumes at step 1, which only rethrows a failed result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package com.telmelia.featurev2.tasklist.data

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.jvm.internal.nullOutSpilledVariable
import kotlin.jvm.functions.Function3
import kotlin.throwOnFailure
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onStart
import unnamed.CoroutineErrors
import unnamed.TaskCountSharedFlow

/** Lambda for `flatMapLatest` in `MyOverdueTaskCountManager`: no id gives 0, else the stored counts. */
public class MyOverdueTaskCountManagerFlatMapLatest1(
  private val manager: TaskCountSharedFlow,
  completion: Continuation<Any?>?,
) : SuspendLambda(3, completion), Function3<Any?, Any?, Any?, Any?> {
  private var collector: FlowCollector<Any?>? = null
  var value: Any? = null
  var label = 0

  @Suppress("UNCHECKED_CAST")
  override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
    val collector = p1 as FlowCollector<Any?>?
    val value = p2
    val completion = p3 as Continuation<Any?>?
    val result = MyOverdueTaskCountManagerFlatMapLatest1(manager, completion)
    result.collector = collector
    result.value = value
    return result.invokeSuspend(Result.success(Unit))
  }

  @Suppress("UNCHECKED_CAST")
  override fun invokeSuspend(result: Result<Any?>): Any? {
    val collector = this.collector
    val value = this.value
    val coroutineSuspended = COROUTINE_SUSPENDED
    when (label) {
      0 -> {
        result.throwOnFailure()
        // A non-null value that is not a String fails this cast. Only null reaches the branch that
        // emits 0.
        val sid = value as String?
        val flow: Flow<*> =
          if (sid != null) {
            // The action passed to onStart runs before counts emits anything, so each non-null
            // value calls BundleUtils.start on countStore again.
            manager.countStore.counts.onStart(
              MyOverdueTaskCountManagerCount2Collector(manager, null) as suspend FlowCollector<*>.() -> Unit
            )
          } else flowOf(0)
        this.collector = nullOutSpilledVariable(collector) as FlowCollector<Any?>?
        this.value = nullOutSpilledVariable(value)
        // The label is set before emitAll so that a resumption after a suspension reaches step 1
        // instead of building and emitting the flow again.
        label = 1
        val emitAllFromFlow: suspend FlowCollector<Any?>.(Flow<Any?>) -> Unit = FlowCollector<Any?>::emitAll
        if ((emitAllFromFlow as (Any?, Any?, Continuation<Any?>) -> Any?)(collector, flow, this) == coroutineSuspended) {
          return coroutineSuspended
        }
      }
      1 -> result.throwOnFailure()
      else -> {
        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
        return null
      }
    }
    return Unit
  }
}
