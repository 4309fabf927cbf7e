package com.telmelia.domain.api.workspace.usecase

import com.telmelia.domain.api.usecase.CoroutineUseCase
import unnamed.CreateNoteRequest

/**
 * Adds a note to a contact, credited to the current account. A failure carries a [Failure] value.
 */
interface CreateContactNoteUseCase : CoroutineUseCase<CreateNoteRequest, Unit> {
    enum class Failure {
        /** No account is stored; nothing was sent. */
        AccountMissing,

        /** The note could not be sent. */
        ContactNoteNotSent,
    }
}
