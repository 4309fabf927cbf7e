/*
 * A per-click record with a fixed target, activity, click and accessibility details and a
 * lifecycle generation, plus a mutable uiChanged flag and Job.
 */
package unnamed

import kotlinx.coroutines.Job

private data class DeadClickSession(
  val target: ClickTarget,
  val activityName: String,
  val clickInfo: ClickInfo,
  val targetInfo: AccessibilityTargetInfo,
  val lifecycleGeneration: Long,
  var uiChanged: Boolean = false,
  var job: Job? = null,
)
