/*
 * Launches a coroutine in the caller's scope that emits null into the shared flow, and returns
 * that coroutine's Job.
 */
package com.telmelia.featurev2.alerts

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class ResetStateAction(private val flow: MutableSharedFlow<Unit?>) {

  suspend fun invoke(scope: CoroutineScope): Job = scope.launch { flow.emit(null) }
}
