/*
 * Singleton failure that CreateTask throws when the response reports the open-tasks limit error.
 */
package com.telmelia.featurev2.taskcreate.data

data object OpenTasksLimitExceeded : CreateTaskError("Open tasks limit exceeded")
