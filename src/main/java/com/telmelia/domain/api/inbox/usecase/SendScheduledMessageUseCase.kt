package com.telmelia.domain.api.inbox.usecase

import com.telmelia.domain.api.usecase.CoroutineUseCase
import unnamed.MessageId
import unnamed.ValueBox

/** Sends a stored scheduled message now. A failure carries a [Failure] value. */
interface SendScheduledMessageUseCase : CoroutineUseCase<ValueBox<MessageId>, Unit> {
    enum class Failure {
        /** The scheduled message is not stored. */
        NotFound,

        /** Any other failure. */
        General,
    }
}
