package com.telmelia.featurev2.taskdetail.data

import unnamed.IndexedMappedFlow

class LoadTaskIdsTotalCountCollectorState(
    private val owner: IndexedMappedFlow,
) {
    var state: Any? = null
    var label: Any? = null
    /**
     * Here index, not label, carries the step and the resumption bit.
     */
    var index: Int = 0
    var value: Any? = null

    suspend fun resume(result: Any?): Any? {
        this.state = result
        // The sign bit marks this call as a resumption.
        index = index or Int.MIN_VALUE
        return owner.collect(null)
    }
}
