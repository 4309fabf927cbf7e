/*
 * Suspends the calling coroutine for the fixed duration given at construction and ignores the
 * scope it receives.
 */
package com.telmelia.graphql.operation

import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class StartDelayDelay(private val `$delay`: Duration) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    delay(`$delay`)
  }
}
