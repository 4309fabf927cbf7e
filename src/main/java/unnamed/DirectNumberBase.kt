package unnamed

/**
 * The local conversation search's parameters (SearchConversationsUseCaseImpl): a page of one phone
 * number's conversations ([PhoneNumberQuery]) or of one direct number's ([DirectNumber]) matching
 * [query]. Written from its two implementations; it stands nowhere in the tree.
 */
interface DirectNumberBase : UseCaseParams {
    val query: String
}
