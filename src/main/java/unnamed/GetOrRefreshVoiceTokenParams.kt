package unnamed

/**
 * The parameters of GetOrRefreshVoiceTokenUseCase: with forceRefresh the voice token is
 * registered again even when the stored one is still valid.
 */
data class GetOrRefreshVoiceTokenParams(val forceRefresh: Boolean) : UseCaseParams
