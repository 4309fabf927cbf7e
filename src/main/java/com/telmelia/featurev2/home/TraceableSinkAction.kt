/*
 * Runs the handler held in the holder with the stored scope and payload, reading the holder only
 * when invoked.
 */
package com.telmelia.featurev2.home

import kotlinx.coroutines.CoroutineScope
import unnamed.ValueHolder

internal class TraceableSinkAction(
  private val scope: CoroutineScope,
  private val payload: Any?,
  private val handlerProvider: ValueHolder<suspend (CoroutineScope, Any?) -> Unit>,
) {
  suspend operator fun invoke() {
    val handler = handlerProvider.value
    handler(scope, payload)
  }
}
