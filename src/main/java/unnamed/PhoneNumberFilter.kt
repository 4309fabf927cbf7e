package unnamed

/**
 * The deep search's query within one phone number's conversations (the sibling of
 * [DirectNumberFilter], for DeepConversationsSearchUseCase and its caller). A null
 * phoneNumberId searches without a number filter.
 */
data class PhoneNumberFilter(
    val query: String,
    val phoneNumberId: String?,
    val excludeActivities: ArrayList<Any>,
) : ItemsContainer {
    override fun getItems(): List<Any> = this.excludeActivities
}
