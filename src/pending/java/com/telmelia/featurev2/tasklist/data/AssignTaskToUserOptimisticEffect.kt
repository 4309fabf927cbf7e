/*
 * Suspending effect that takes the task id and user id from its params and passes both to the
 * repository's requestSuspending call.
 */
package com.telmelia.featurev2.tasklist.data

import unnamed.ContactsRepository
import unnamed.TaskUserParams
import unnamed.requestSuspending

internal val assignTaskToUserOptimisticEffect: suspend (ContactsRepository, TaskUserParams, Unit) -> Unit =
    { repository, input, optimisticResult ->
        repository.requestSuspending(input.taskId, input.userId)
    }
