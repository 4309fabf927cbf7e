package com.telmelia.domain.api.call.usecase

import com.telmelia.domain.api.usecase.CoroutineUseCase
import unnamed.NoParams
import unnamed.VoiceToken

/**
 * Gives the stored voice token as it is, with no expiry check and no refresh; null when none is
 * stored.
 */
interface GetCachedVoiceTokenUseCase : CoroutineUseCase<NoParams, VoiceToken?>
