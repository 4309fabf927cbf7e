package unnamed

/**
 * One match of the call transfer search ([AddPersonToCallSearchResult]) and whether it is already
 * on the call (the transfer sheet reads value and isOnCall; the waiting
 * AddPersonToCallSearchUseCase builds it).
 */
data class CheckedItem<T>(val value: T, val isOnCall: Boolean)

/** A matched contact with each of its numbers checked. */
data class CheckedContact(
    val contact: com.telmelia.models.contact.Contact,
    val numbers: List<CheckedItem<PhoneNumberValue>>,
)
