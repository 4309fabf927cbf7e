/*
 * Keeps the state of ContactRepositoryImpl.updateContactItemTemplate while it is suspended, with
 * two slots for values it needs later. Each resume records the result, marks the frame as resumed
 * and calls the method again with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package com.telmelia.data.implementation.repository

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class UpdateContactItemTemplateContinuation(
    private val repository: ContactRepositoryImpl,
    impl: ContinuationImpl?,
) : ContinuationImpl(impl) {
    var firstArg: Any? = null
    var secondArg: Any? = null
    var result: Result<Any?> = Result.success(null)
    var flags = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit tells the state machine that it is being resumed.
        this.flags = this.flags or Int.MIN_VALUE
        // Both real arguments are null because the resumed call works from this object's fields.
        return repository.updateContactItemTemplate(null, null, this)
    }
}
