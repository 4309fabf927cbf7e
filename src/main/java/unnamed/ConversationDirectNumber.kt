package unnamed

data class ConversationDirectNumber(val conversationId: String, val directNumber: String) {
    /**
     * Prints under the label ConversationDirectNumberEntity, not this class's own name.
     */
    override fun toString(): String =
        "ConversationDirectNumberEntity(conversationId=$conversationId, directNumber=$directNumber)"
}
