/*
 * Runs a state effect under the registry's snapshot observation. It builds a StateChangedAction
 * from the scope and category name, and passes the invoke of an InboxPickerStateEffect as the
 * block; that effect is bound to the same scope, payload and state.
 */
package com.telmelia.featurev2.inboxpicker

import com.telmelia.traceable.circuit.TraceableStateRegistry
import kotlinx.coroutines.CoroutineScope
import unnamed.MutableStateHolder
import unnamed.StateChangedAction

private class InboxPickerTraceScope(
  private val tracer: TraceableStateRegistry,
  private val name: String,
  private val payload: Any?,
  private val state: MutableStateHolder<Any>,
) {
  suspend operator fun invoke(scope: CoroutineScope) {
    tracer.observeSnapshot(
      action = StateChangedAction(scope, name, 8),
      block =
        InboxPickerStateEffect(
          scope = scope,
          input = payload,
          state = state,
        )::invoke,
    )
  }
}
