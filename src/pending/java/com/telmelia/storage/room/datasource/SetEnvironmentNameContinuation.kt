/*
 * Holds the paused state of the owner's setEnvironmentName between suspensions; each resume
 * records the result and calls that method again with this object as its continuation.
 */
package com.telmelia.storage.room.datasource

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SetEnvironmentNameContinuation(
    val owner: ApiEnvironmentLocalDataSourceImpl,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    var savedReceiver: Any? = null
    var savedEnvironmentName: Any? = null
    var savedName: Any? = null
    var savedContinuation: Any? = null
    var savedOwnerRef: Any? = null
    var result: Any? = null
    var resumeFlags: Int = 0

    override fun invokeSuspend(value: Result<Any?>): Any? {
        this.result = value
        // ORing in Int.MIN_VALUE sets the sign bit and leaves the lower flag bits unchanged.
        this.resumeFlags = this.resumeFlags or Int.MIN_VALUE
        return this.owner.setEnvironmentName(null, null, this)
    }
}
