package com.telmelia.domain.api.call.usecase

import com.telmelia.domain.api.usecase.CoroutineUseCase
import unnamed.RoomParticipantParams

/**
 * Removes one participant from a call room. A failure carries a [Failure] as its value.
 */
interface RemoveParticipantUseCase : CoroutineUseCase<RoomParticipantParams, Unit> {
    enum class Failure {
        General,
        ParticipantNotFound,
    }
}
