package com.telmelia.domain.api.call.usecase

import com.telmelia.domain.api.usecase.CoroutineUseCase
import unnamed.EmptySerializer
import unnamed.VoiceToken

/**
 * Fetches a new voice access token and registers it for this device's push token. A failure's
 * value tells why, when it is known.
 */
interface RegisterVoiceTokenUseCase : CoroutineUseCase<EmptySerializer, VoiceToken> {
    enum class Failure {
        /** Google Play services is missing or unusable, so no token can be registered. */
        GooglePlayServicesNotAvailable,
        General,
    }
}
