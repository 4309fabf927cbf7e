package unnamed

data class ConversationScreenName(@JvmField val id: String, @JvmField val name: String?) : ScreenState {
    /**
     * toString uses the name ConversationScreenNameState, not the class name.
     */
    override fun toString() = "ConversationScreenNameState(id=$id, name=$name)"
}
