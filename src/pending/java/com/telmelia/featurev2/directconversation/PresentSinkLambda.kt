/*
 * Runs the newest state-held sink inside the registry's observeSnapshot, which receives a
 * StateChangeNotifier2 built from the scope and action name.
 */
package com.telmelia.featurev2.directconversation

import androidx.compose.runtime.State
import com.telmelia.traceable.circuit.TraceableStateRegistry
import kotlinx.coroutines.CoroutineScope
import unnamed.StateChangeNotifier2

internal class PresentSinkLambda(
  private val eventSink: TraceableStateRegistry,
  private val actionName: String,
  private val payload: Any?,
  private val sinkState: State<*>,
) {
  suspend operator fun invoke(scope: CoroutineScope) {
    eventSink.observeSnapshot(
      StateChangeNotifier2(
        scope,
        actionName,
        25,
      )
    ) { PresentSinkInvokeLambda(scope, payload, sinkState).invoke() }
  }
}
