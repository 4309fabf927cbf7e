/*
 * Holds the suspended state of SaveContactUseCase.saveContact; each resume records the outcome,
 * flags label and calls saveContact again with itself.
 */
package com.telmelia.domain.implementation.workspace.usecase

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SaveContactContinuation(
    @JvmField val useCase: SaveContactUseCase,
    continuation: ContinuationImpl
) : ContinuationImpl(continuation) {
    /**
     * Two slots kept across a suspension; this class never reads them.
     */
    @JvmField var savedFirst: Any? = null
    @JvmField var savedSecond: Any? = null
    @JvmField var result: Any? = null
    @JvmField var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return useCase.saveContact(null, null, this)
    }
}
