/*
 * Starts observing the traceable state registry with a change notifier built from the scope and
 * label. It passes a callback that invokes the target's current suspend handler with the event.
 */
package com.telmelia.featurev2.contactlist.filters

import com.telmelia.traceable.circuit.TraceableStateRegistry
import kotlinx.coroutines.CoroutineScope
import unnamed.StateChangeNotifier2
import unnamed.ValueSetter

internal class PresentSinkCollector(
   private val registry: TraceableStateRegistry,
   private val label: String,
   private val event: Any?,
   private val target: ValueSetter,
) {

   suspend fun invoke(scope: CoroutineScope) {
      val notifier = StateChangeNotifier2(scope, label, 9)
      registry.observeSnapshot(notifier, PresentSinkSuspendInvoke(scope, event, target)::invoke)
   }
}
