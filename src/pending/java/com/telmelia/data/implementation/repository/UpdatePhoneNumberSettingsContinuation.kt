/*
 * Keeps the suspended state of AccountRepositoryImpl.updatePhoneNumberSettings in an extra
 * spilledRequest slot and the other spilled fields. It resumes by storing the Result, setting the
 * top bit of stateBits and calling updatePhoneNumberSettings with three nulls and itself.
 */
package com.telmelia.data.implementation.repository

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class UpdatePhoneNumberSettingsContinuation(
    val repository: AccountRepositoryImpl,
    impl: ContinuationImpl?,
) : ContinuationImpl(impl) {
    var spilledCaller: Any? = null
    var spilledValue: Any? = null
    var spilledRequest: Any? = null
    var result: Any? = null
    var stateBits = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        stateBits = stateBits or Int.MIN_VALUE
        return repository.updatePhoneNumberSettings(null, null, null, this)
    }
}
