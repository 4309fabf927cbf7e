package unnamed

import com.telmelia.domain.api.workspace.usecase.ObserveIsMessagingBlockedFromTollFreeNumberUseCase.Country

/**
 * What ObserveIsMessagingBlockedFromTollFreeNumberUseCase tells of messaging from a toll-free
 * workspace number: no number, not blocked, blocked (for an admin or a member, who are offered
 * different ways out), or [VerificationInProgress].
 */
interface TollFreeBlockedResult

data object NoPhoneNumber : TollFreeBlockedResult

data object NotBlocked : TollFreeBlockedResult

data class BlockedForAdmin(val country: Country) : TollFreeBlockedResult

data class BlockedForMember(val country: Country) : TollFreeBlockedResult
