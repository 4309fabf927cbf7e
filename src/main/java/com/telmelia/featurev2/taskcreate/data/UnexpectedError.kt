/*
 * Catch-all task-creation failure. CreateTask builds it from a server reason, from joined GraphQL
 * error messages, or from a missing success payload.
 */
package com.telmelia.featurev2.taskcreate.data

data class UnexpectedError(
  override val message: String? = null,
  override val cause: Throwable? = null,
) : CreateTaskError(message, cause)
