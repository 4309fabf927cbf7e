/*
 * Passes the sink action to the registry's observeSnapshot. The first argument is a
 * StateChangedAction built from the scope, the event name and 7. The second is a reference to
 * TraceableSinkAction.invoke, which reads the handler from its holder only when called.
 */
package com.telmelia.featurev2.home

import com.telmelia.traceable.circuit.TraceableStateRegistry
import kotlinx.coroutines.CoroutineScope
import unnamed.StateChangedAction
import unnamed.ValueHolder

internal class TraceableSinkScope(
  private val circuit: TraceableStateRegistry,
  private val eventName: String,
  private val eventArg: Any?,
  private val handlerProvider: ValueHolder<suspend (CoroutineScope, Any?) -> Unit>,
) {
  suspend operator fun invoke(scope: CoroutineScope) {
    circuit.observeSnapshot(
      StateChangedAction(scope, eventName, 7),
      TraceableSinkAction(scope, eventArg, handlerProvider)::invoke,
    )
  }
}
