/*
 * Holds the resume state of EmitCollector.emit for
 * ObserveActiveConversationFiltersCountForSelectedPhoneNumberUseCase. Each resumption stores the
 * result, sets the sign bit of label, and then calls emit again with a null value and itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.domain.implementation

import collectors.EmitCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// compiled from: ObserveActiveConversationFiltersCountForSelectedPhoneNumberUseCase.kt
class ObserveActiveConversationFiltersCountForSelectedPhoneNumberUseCaseEmitContinuation(
    val outerCollector: EmitCollector,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Integer.MIN_VALUE
        return this.outerCollector.emit(null, this)
    }
}
