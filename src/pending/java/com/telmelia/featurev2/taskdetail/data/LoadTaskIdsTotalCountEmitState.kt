package com.telmelia.featurev2.taskdetail.data

import unnamed.MappingFlowCollector7

class LoadTaskIdsTotalCountEmitState(
    private val owner: MappingFlowCollector7,
) {
    var label: Any? = null
    var result: Any? = null
    /**
     * index, not label, carries the step and the resumption bit.
     */
    var index: Int = 0

    suspend fun resume(result: Any?): Any? {
        this.result = result
        // The sign bit marks this call as a resumption.
        index = index or Int.MIN_VALUE
        return owner.emit(null)
    }
}
