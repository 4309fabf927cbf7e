package unnamed

/**
 * What ObserveIsMessagingBlockedFromTollFreeNumberUseCase is asked about: the conversation's
 * [phoneNumbers] (parsed numbers) and the id of the workspace number the messages go out from,
 * if known.
 */
data class TollFreeNumberParams(
    @JvmField val phoneNumbers: List<*>,
    @JvmField val phoneNumberId: String?,
) : UseCaseParams
