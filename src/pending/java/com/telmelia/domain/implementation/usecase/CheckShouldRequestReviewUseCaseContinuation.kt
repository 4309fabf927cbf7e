/*
 * Holds the state of checkShouldRequestReviewUseCase while it is suspended and restarts it on
 * resume. The three spilled fields keep locals across the suspension, result takes the resumed
 * value, and label records the resume point.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.domain.implementation.usecase

import com.telmelia.common.featureflag.flag.FeatureFlag
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class CheckShouldRequestReviewUseCaseContinuation : ContinuationImpl(null) {
    var firstSpilled: Any? = null
    var secondSpilled: Any? = null
    var spilledFlag: FeatureFlag? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // The sign bit tells the suspend function that it is being resumed.
        this.label = this.label or Int.MIN_VALUE
        // Re-enters the function with this continuation and hands its return value straight back
        // to whoever resumed it.
        return checkShouldRequestReviewUseCase(
            null,
            null,
            null,
            null,
            this
        )
    }
}
