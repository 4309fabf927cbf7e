/*
 * Reads the event-sink lambda from the State only when called, so the newest one runs with the
 * stored scope and value.
 */
package com.telmelia.featurev2.directconversation

import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

internal class PresentSinkInvokeLambda(
  private val scope: CoroutineScope,
  private val value: Any?,
  private val source: State<*>,
) {
  suspend operator fun invoke() {
    (source.value as suspend CoroutineScope.(Any?) -> Unit)(scope, value)
  }
}
