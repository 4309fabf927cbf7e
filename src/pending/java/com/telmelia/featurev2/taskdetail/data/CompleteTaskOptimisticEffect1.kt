/*
 * Optimistic cache edit for completing a task: writes a CompletionFragment keyed by the task id
 * with the completed flag set to true, whatever unit is.
 */
package com.telmelia.featurev2.taskdetail.data

import unnamed.CacheEditor
import unnamed.CompleteTaskInput
import unnamed.CompletionFragment
import unnamed.CompletionUpdate

internal suspend fun completeTaskOptimisticEffect(modifyResult: CacheEditor, input: CompleteTaskInput, unit: Unit?) {
    val str = input.taskId
    modifyResult.writeFragment(
        CompletionFragment(),
        str,
        CompletionUpdate(
            str,
            true
        )
    )
}
