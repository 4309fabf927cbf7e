package com.telmelia.domain.api.trust.usecase

import com.telmelia.domain.api.usecase.CoroutineUseCase
import unnamed.RegisterPushTokenParams

/**
 * Registers the device's push token with the server unless it is the one registered already.
 */
interface RegisterPushTokenUseCase : CoroutineUseCase<RegisterPushTokenParams, RegisterPushTokenUseCase.Success> {
    enum class Success {
        /** The token equals the one registered before; no request was made. */
        AlreadyRegistered,
        Registered,
    }
}
