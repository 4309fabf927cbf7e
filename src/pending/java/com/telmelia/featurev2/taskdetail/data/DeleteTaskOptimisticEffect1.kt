/*
 * Optimistic cache edit for deletion: removes the task's record from the cache only when unit is
 * non-null; with null it does nothing.
 */
package com.telmelia.featurev2.taskdetail.data

import unnamed.CacheEditor
import unnamed.DeleteTaskInput

internal suspend fun deleteTaskOptimisticEffect(modifyResult: CacheEditor, input: DeleteTaskInput, unit: Unit?) {
    if (unit != null) {
        modifyResult.removeRecords(
            setOf(
                input.taskId
            )
        )
    }
}
