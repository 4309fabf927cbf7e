package com.telmelia.domain.api.call.usecase

import com.telmelia.domain.api.usecase.CoroutineUseCase
import unnamed.RoomId
import unnamed.ValueBox

/**
 * Switches a room's call between speaker and earpiece.
 */
interface ToggleSelectedAudioDeviceUseCase : CoroutineUseCase<ValueBox<RoomId>, ToggleSelectedAudioDeviceUseCase.Success> {
    /** The toggle was made ([General]), or more than two devices ask for a choice of one. */
    enum class Success {
        General,
        NeedsToRequestSpecificAudioDevice,
    }
}
