/*
 * Task-creation failure that carries only an underlying cause and no message of its own.
 */
package com.telmelia.featurev2.taskcreate.data

data class IoError(override val cause: Throwable?) : CreateTaskError(cause = cause)
