/*
 * invokeSuspend puts the incoming result into value rather than result and sets the label's sign
 * bit. It then forwards to emit on the MappingFlowCollector with null and returns its value;
 * result and the saved fields stay untouched.
 */
package com.telmelia.domain.implementation.legacy

import unnamed.MappingFlowCollector

final class FilterEmitContinuation(val collector: MappingFlowCollector) {

    public var result: Any? = null
    public var value: Any? = null
    public var label: Int = 0
    public var savedCollector: Any? = null
    public var savedValue: Any? = null
    public var savedItem: Any? = null

    suspend fun invokeSuspend(`$result`: Any?): Any? {
        this.value = `$result`
        // the sign bit marks the call as a resumption
        this.label = this.label or Int.MIN_VALUE
        return this.collector.emit(null)
    }
}
