package com.telmelia.domain.api.call.usecase

/** The hold of a room; its failures carry one reason. */
interface HoldRoomUseCase {
    enum class Failure {
        General,
    }
}
