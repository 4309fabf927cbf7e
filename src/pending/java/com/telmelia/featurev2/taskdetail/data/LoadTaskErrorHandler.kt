/*
 * Maps a Throwable to a result through ArrayChecks.fromThrowable and the TaskOperationError
 * companion.
 */
package com.telmelia.featurev2.taskdetail.data

import unnamed.ArrayChecks

internal class LoadTaskErrorHandler(
    private val receiver: TaskOperationError.Companion,
) : (Throwable) -> Any? {
    override fun invoke(error: Throwable): Any? = ArrayChecks.fromThrowable(receiver, error)
}
