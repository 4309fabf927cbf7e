/*
 * Holds the suspended state of ThirdPartyToolsIdentifier.identify; when resumed, invokeSuspend
 * stores the outcome, flags label and calls identify again with itself. The file-level Suppress
 * lets it read Result's internal value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.thirdparty

import iw.IdentificationResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata

@DebugMetadata(
    f = "ThirdPartyToolsIdentifier.kt",
    l = [21],
    i = [],
    s = [],
    n = [],
    m = "identify",
    c = "com.telmelia.thirdparty.ThirdPartyToolsIdentifier",
)
internal class IdentifyContinuation(val owner: ThirdPartyToolsIdentifier, completion: Continuation<Any?>?) 
	: ContinuationImpl(completion) {
	var state: IdentificationResult? = null
    var result: Any? = null
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Sets the sign bit and keeps the lower bits, so label 1 becomes -2147483647.
        this.label = this.label or Int.MIN_VALUE
        return owner.identify(null, this)
    }
}
