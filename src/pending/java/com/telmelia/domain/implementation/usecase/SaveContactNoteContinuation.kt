/*
 * Holds the session, contact id, note and contact of SaveContactNoteUseCase.onInvoke across
 * suspensions. On resume it puts the whole Result into the result field rather than value, sets
 * the sign bit of label and re-enters onInvoke.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.domain.implementation.usecase

import contacts.Contact
import notes.Note
import requests.RequestContext

internal class SaveContactNoteContinuation(
    private val useCase: SaveContactNoteUseCase,
    continuation: kotlin.coroutines.Continuation<kotlin.Unit>,
) : kotlin.coroutines.jvm.internal.ContinuationImpl(continuation) {
    var value: Any? = null
    var session: RequestContext? = null
    var contactId: String? = null
    var note: Note? = null
    var contact: Contact? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Flags the continuation as resumed
        label = label or Int.MIN_VALUE
        return useCase.onInvoke(null, null, this)
    }
}
