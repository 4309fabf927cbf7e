/*
 * Suspending effect that passes a one-element set holding the params' task id to the repository
 * save.
 */
package com.telmelia.featurev2.tasklist.data

import unnamed.ContactsRepository
import unnamed.TaskParams

internal val deleteTaskOptimisticEffect: suspend (ContactsRepository, TaskParams, Unit) -> Unit =
    { repository, input, optimisticResult -> repository.save(setOf(input.taskId)) }
