package unnamed

/** One page ([pagingParams]) of the conversations of the phone number [phoneNumberId]. */
data class ObservePhoneNumberConversationsParams(
    @JvmField val phoneNumberId: String,
    @JvmField val pagingParams: PagingParams,
) : UseCaseParams
