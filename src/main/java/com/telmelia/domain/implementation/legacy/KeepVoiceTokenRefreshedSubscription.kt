package com.telmelia.domain.implementation.legacy

import kotlin.jvm.internal.Ref
import unnamed.ResultItem

/**
 * Stores the latest value emitted by the subscription flow in the given reference.
 */
internal fun captureSubscriptionResult(resultRef: Ref.ObjectRef<ResultItem?>, value: ResultItem?) {
    // Overwrites any earlier value, so only the latest emission is kept, even when it is null.
    resultRef.element = value
}
