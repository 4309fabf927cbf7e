/*
 * Sealed exception root for task-creation failures, letting a when expression cover every subtype.
 */
package com.telmelia.featurev2.taskcreate.data

sealed class CreateTaskError(
  message: String? = null,
  cause: Throwable? = null,
) : Exception(message, cause) {
  companion object
}
