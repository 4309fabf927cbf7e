package com.telmelia.domain.api.call.usecase

/** The recording toggle of the active call; its failures carry one reason. */
interface ToggleRecordCallUseCase {
    enum class Failure {
        DoesNotHaveCapability,
        General,
    }
}
