package unnamed

data class ConversationActionParams(
    val conversationIds: List<String>,
    val action: ConversationAction4,
) : UseCaseParams {
    /**
     * Prints under the label Params; the whole id list is printed, however long.
     */
    override fun toString(): String = "Params(conversationIds=$conversationIds, action=$action)"
}
