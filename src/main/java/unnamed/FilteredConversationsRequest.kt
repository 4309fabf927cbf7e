package unnamed

/** One page ([pagingParams]) of the inbox conversations of the phone number [phoneNumberId]. */
data class FilteredConversationsRequest(
    @JvmField val phoneNumberId: String,
    @JvmField val pagingParams: PagingParams,
)
