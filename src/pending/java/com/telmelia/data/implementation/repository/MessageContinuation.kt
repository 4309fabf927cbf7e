/*
 * Holds the suspended state of a call to owner.message: eleven saved slots and a label keep values
 * across a suspension. On resumption, invokeSuspend stores the result, flags the label and
 * re-enters message with this object as its completion. The file-level Suppress lets it subclass
 * the internal ContinuationImpl and read the internal Result.value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.data.implementation.repository

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class MessageContinuation(
    private val owner: CommunicationRepositoryImpl,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var savedFirst: Any? = null
    var savedSecond: Any? = null
    var savedThird: Any? = null
    var savedFourth: Any? = null
    var savedFifth: Any? = null
    var savedSixth: Any? = null
    var savedSeventh: Any? = null
    var savedEighth: Any? = null
    var savedNinth: Any? = null
    var savedTenth: Any? = null
    var savedEleventh: Any? = null
    var label: Int = 0

    /**
     * Result.value is stored raw, so after a failure savedSecond holds the wrapped exception
     * rather than a thrown one. It also overwrites whatever savedSecond held. Every message
     * argument is null, so the only state carried into the re-entry is in this object's fields.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.savedSecond = result.value
        // Flags the resumption so the callee continues from its saved state
        this.label = this.label or Int.MIN_VALUE
        return owner.message(
            conversationId = null,
            participants = null,
            content = null,
            attachments = null,
            userId = null,
            fromPhoneNumberId = null,
            contextData = null,
            eventType = null,
            completion = this
        )
    }
}
