package com.telmelia.featurev2.taskdetail.data

/**
 * Saved progress of the top-level reads; resume re-enters it with null arguments.
 */
internal class TaskCacheReadsState {
    var state: Any? = null
    var value: Any? = null
    var cache: Any? = null
    var result: Any? = null
    var label: Int = 0

    suspend fun resume(result: Any?): Any? {
        this.result = result
        // The sign bit marks this call as a resumption.
        label = label or Int.MIN_VALUE
        return reads(null, null, null)
    }
}
