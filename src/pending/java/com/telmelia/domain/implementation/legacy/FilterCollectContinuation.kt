/*
 * invokeSuspend stores the incoming result, sets the label's sign bit and calls collect on the
 * held SourceFlow with a null collector, returning that value; the saved fields stay untouched.
 */
package com.telmelia.domain.implementation.legacy

import unnamed.SourceFlow

final class FilterCollectContinuation(val flow: SourceFlow) {

    public var result: Any? = null
    public var label: Int = 0
    public var savedCollector: Any? = null
    public var savedValue: Any? = null
    public var savedItem: Any? = null

    suspend fun invokeSuspend(`$result`: Any?): Any? {
        this.result = `$result`
        // the sign bit marks the call as a resumption
        this.label = this.label or Int.MIN_VALUE
        return this.flow.collect(null)
    }
}
