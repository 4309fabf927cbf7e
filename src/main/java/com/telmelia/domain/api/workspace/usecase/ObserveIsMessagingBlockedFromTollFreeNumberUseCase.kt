package com.telmelia.domain.api.workspace.usecase

/**
 * The toll-free messaging check's API side; only the country its results name is used so far.
 */
interface ObserveIsMessagingBlockedFromTollFreeNumberUseCase {
    /** The country whose toll-free messaging rules block or limit the conversation. */
    enum class Country { USA, Canada }
}
