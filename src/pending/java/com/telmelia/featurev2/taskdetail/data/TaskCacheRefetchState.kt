package com.telmelia.featurev2.taskdetail.data

/**
 * Saved progress of the top-level refetchTask; resume re-enters it with nulls.
 */
internal class TaskCacheRefetchState {
    var state: Any? = null
    var task: Any? = null
    var result: Any? = null
    var label: Int = 0

    suspend fun resume(result: Any?): Any? {
        this.result = result
        // The sign bit marks this call as a resumption.
        label = label or Int.MIN_VALUE
        return refetchTask(null, null)
    }
}
