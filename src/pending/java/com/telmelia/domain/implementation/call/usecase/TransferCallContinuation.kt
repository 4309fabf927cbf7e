/*
 * Keeps the suspended state of TransferCallUseCase.transferCall: typed slots for a RoomId and a
 * Participant7 plus untyped ones, a result and a label. On resume it stores the result, sets
 * label's sign bit and calls transferCall again with itself as the continuation.
 */
package com.telmelia.domain.implementation.call.usecase

import kotlin.coroutines.jvm.internal.ContinuationImpl
import unnamed.Participant7
import unnamed.RoomId

internal class TransferCallUseCase_TransferCall_ContinuationImpl(
    val `$this`: TransferCallUseCase,
    continuation: ContinuationImpl,
) : ContinuationImpl(continuation) {
    var `L$0`: Any? = null

    var `L$1`: RoomId? = null

    var `L$2`: Any? = null

    var `L$3`: Any? = null

    var `L$4`: Any? = null

    var `L$5`: Participant7? = null

    var result: Any? = null

    var label: Int = 0

    override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        result = `$result`
        label = label or Int.MIN_VALUE
        return `$this`.transferCall(null, null, this)
    }
}
