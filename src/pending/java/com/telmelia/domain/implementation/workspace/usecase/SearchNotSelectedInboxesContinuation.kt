/*
 * Holds the suspended state of SearchNotSelectedInboxesUseCase.onInvoke; each resume stores the
 * outcome, flags label and calls onInvoke again with itself.
 */
package com.telmelia.domain.implementation.workspace.usecase

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SearchNotSelectedInboxesContinuation(
    @JvmField val useCase: SearchNotSelectedInboxesUseCase,
    continuation: ContinuationImpl
) : ContinuationImpl(continuation) {
    @JvmField var savedFirst: Any? = null
    /**
     * Typed slots for an inbox list and a text value kept across a suspension; this class never
     * reads them.
     */
    @JvmField var savedInboxes: List<Any?>? = null
    @JvmField var savedText: String? = null
    @JvmField var result: Any? = null
    @JvmField var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return useCase.onInvoke(null as String?, null as List<Any?>?, this)
    }
}
