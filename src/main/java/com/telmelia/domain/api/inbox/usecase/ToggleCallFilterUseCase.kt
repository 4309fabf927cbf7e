package com.telmelia.domain.api.inbox.usecase

import unnamed.UseCase

/**
 * Turns one call-view filter of the selected phone number on or off (implemented by
 * `ToggleCallFilterUseCaseImpl`).
 */
interface ToggleCallFilterUseCase : UseCase<ToggleCallFilterUseCase.Params, ToggleCallFilterUseCase.Success> {
    /**
     * [convDoneOwnSelected]: whether the done (closed) conversations may be the only conversation
     * state selected, which lets the done filter and "all" be turned off.
     */
    data class Params(val filterType: FilterType, val convDoneOwnSelected: Boolean) {
        enum class FilterType {
            CALL_MISSED,
            CALL_VOICEMAIL,
            CALL_UNRESPONDED,
            CALL_HANDLED_BY_AGENT,
            CALL_INCOMING,
            CALL_OUTGOING,
            CONV_ALL,
            CONV_OPEN_ONLY,
            CONV_CLOSED,
        }
    }

    sealed interface Success {
        data object NoChange : Success
    }
}
