package com.telmelia.domain.api.call.usecase

import com.telmelia.domain.api.usecase.CoroutineUseCase
import unnamed.GetOrRefreshVoiceTokenParams
import unnamed.VoiceToken

/**
 * Gives a voice token that is valid for a while yet: the stored one, or a newly registered one.
 * A failure's value tells why there is none.
 */
interface GetOrRefreshVoiceTokenUseCase : CoroutineUseCase<GetOrRefreshVoiceTokenParams, VoiceToken> {
    enum class Failure {
        /** Google Play services is missing or unusable, so no token can be registered. */
        GooglePlayServicesNotAvailable,
        General,
    }
}
