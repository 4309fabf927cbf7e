package unnamed

/**
 * The local conversation search's parameters (SearchConversationsUseCaseImpl): a page of one phone
 * number's conversations ([PhoneNumberQuery]) or of one direct number's ([DirectNumber]) matching
 * [query], with its two implementations.
 */
interface DirectNumberBase : UseCaseParams {
    val query: String
}
