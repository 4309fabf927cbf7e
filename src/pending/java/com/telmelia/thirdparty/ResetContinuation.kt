/*
 * Holds the suspended state of ThirdPartyToolsIdentifier.reset; each resumption records the
 * outcome, sets label's sign bit and re-enters reset with this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.thirdparty

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata

@DebugMetadata(
    f = "ThirdPartyToolsIdentifier.kt",
    l = [59],
    i = [],
    s = [],
    n = [],
    m = "reset",
    c = "com.telmelia.thirdparty.ThirdPartyToolsIdentifier",
)
internal class ResetContinuation(
    val owner: ThirdPartyToolsIdentifier, completion: Continuation<Any?>?) 
	: ContinuationImpl(completion) {
	
    var result: Any? = null
    
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // The or keeps the lower bits, so label 0 becomes Int.MIN_VALUE.
        this.label = this.label or Int.MIN_VALUE
        return owner.reset(this)
    }
}
