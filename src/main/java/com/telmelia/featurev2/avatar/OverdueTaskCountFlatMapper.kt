/*
 * Feeds the receiving collector either the supplied task-count stream or a single zero, depending
 * on whether overdue tasks exist.
 */
package com.telmelia.featurev2.avatar

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

private suspend fun FlowCollector<Int>.flatMapOverdueTaskCount(
  hasOverdueTasks: Boolean,
  taskCountFlow: Flow<Int>,
) {
  // When the flag is false, taskCountFlow is never collected, so the collector gets exactly one 0
  // and then completes.
  val flow = if (hasOverdueTasks) taskCountFlow else flowOf(0)
  emitAll(flow)
}
