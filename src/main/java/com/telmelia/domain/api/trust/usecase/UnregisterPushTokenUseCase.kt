package com.telmelia.domain.api.trust.usecase

import com.telmelia.domain.api.usecase.CoroutineUseCase
import unnamed.EmptySerializer

/**
 * Unregisters the device's registered push token from the server (at logout).
 */
interface UnregisterPushTokenUseCase : CoroutineUseCase<EmptySerializer, Unit> {
    enum class Failure {
        /** No token was registered, so nothing was sent. */
        NoTokenRegistered,
        General,
    }
}
