package com.telmelia.domain.api.workspace.usecase

/**
 * Flips a phone number's auto-record setting (its implementation and
 * the dialog's view model name it for its failures).
 */
interface ToggleAutoRecordUseCase {
    enum class Failure { NoPhoneNumber, General }
}
