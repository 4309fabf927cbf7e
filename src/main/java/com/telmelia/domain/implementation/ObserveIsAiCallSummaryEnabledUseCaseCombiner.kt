/*
 * Combines two flags into one, which is true only when both are true.
 */
package com.telmelia.domain.implementation

// compiled from: ObserveIsAiCallSummaryEnabledUseCase.kt
class ObserveIsAiCallSummaryEnabledUseCaseCombiner {

    public suspend operator fun invoke(first: Boolean, second: Boolean): Boolean =
        first && second
}
