/*
 * A ContinuationImpl that carries selectPhoneNumber's state across suspensions; on resume it
 * re-enters selectPhoneNumber with null arguments and this object.
 */
package com.telmelia.domain.implementation.workspace.usecase

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SelectPhoneNumberOnInvokeContinuation(
    val useCase: SelectPhoneNumberUseCase,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    var pendingSelection: Any? = null

    var pendingPhoneNumber: Any? = null

    var pendingAccount: Any? = null

    var resumeState: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // The resume result goes into pendingAccount, since this class has no separate result
        // field.
        this.pendingAccount = result
        this.resumeState = this.resumeState or Int.MIN_VALUE
        return useCase.selectPhoneNumber(context = null, player = null, this)
    }
}
