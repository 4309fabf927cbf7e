/*
 * Sealed base for task errors, passing message and cause to Exception.
 */
package com.telmelia.featurev2.taskdetail.data

sealed class TaskOperationError(
    message: String? = null,
    cause: Throwable? = null,
) : Exception(message, cause) {
    companion object
}
