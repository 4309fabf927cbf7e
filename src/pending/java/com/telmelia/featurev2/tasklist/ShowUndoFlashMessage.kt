package com.telmelia.featurev2.tasklist

import kotlinx.coroutines.delay
import kotlin.jvm.internal.Ref
import kotlin.time.Duration
import unnamed.FlashMessage
import unnamed.TraceableState

/**
 * Waits for [delayDuration], then clears the flash message in [stateHolder]
 * if it is still the one held by [elementRef].
 */
private suspend fun showUndoFlashMessage(
  delayDuration: Duration,
  elementRef: Ref.ObjectRef<FlashMessage?>,
  stateHolder: TraceableState,
) {
  delay(delayDuration)
  // Comparing against the captured message keeps any newer message that was shown during the wait.
  val currentFlashMessage = stateHolder.getValue() as FlashMessage?
  if (currentFlashMessage == elementRef.element) {
    TaskListStateProducer.setFlashMessage(stateHolder, null)
  }
}
