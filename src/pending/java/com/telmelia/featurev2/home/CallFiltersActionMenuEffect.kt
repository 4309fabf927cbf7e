/*
 * Resets the given navigator when clear is true; otherwise does nothing.
 */
package com.telmelia.featurev2.home

import unnamed.ContextualNavigator

internal suspend fun callFiltersActionMenuEffect(
  clear: Boolean,
  target: ContextualNavigator,
) {
  if (clear) {
    target.reset()
  }
}
