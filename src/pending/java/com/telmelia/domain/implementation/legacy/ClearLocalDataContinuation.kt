/*
 * Keeps slots for a suspended local-data clear: two Function1 transform slots, several Any? slots,
 * a log level and a label. On invokeSuspend it records the incoming result, sets the label's sign
 * bit and calls onInvoke on the clearer with two nulls. It returns that call's result directly,
 * and none of the other slots are written here.
 */
package com.telmelia.domain.implementation.legacy

import com.telmelia.logging.logger.LogLevel

internal final class ClearLocalDataContinuation(val localDataClearer: ClearLocalDataUseCase) {

    public var transform: Function1<Any, Any>? = null
    public var savedFirst: Any? = null
    public var result: Any? = null
    public var savedA: Any? = null
    public var savedB: Any? = null
    public var level: LogLevel? = null
    public var label: Int = 0
    public var savedC: Any? = null
    public var savedD: Any? = null
    public var savedE: Any? = null
    public var savedF: Any? = null
    public var savedG: Any? = null
    public var secondTransform: Function1<Any, Any>? = null

    suspend fun invokeSuspend(`$result`: Any?): Any? {
        this.result = `$result`
        // the sign bit marks the call as a resumption
        this.label = this.label or Int.MIN_VALUE
        return this.localDataClearer.onInvoke(null, null)
    }
}
