package unnamed

data class ConversationScreenName(val id: String, val name: String?) : ScreenState {
    /**
     * toString uses the name ConversationScreenNameState, not the class name.
     */
    override fun toString() = "ConversationScreenNameState(id=$id, name=$name)"
}
