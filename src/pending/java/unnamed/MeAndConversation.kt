package unnamed

data class MeAndConversation(
    val me: Me3,
    val conversation: Conversation11?,
) : SyncScopedEvent {
    /**
     * Hashes me.value rather than me. A null conversation contributes 0.
     */
    override fun hashCode(): Int = me.value.hashCode() * 31 + (conversation?.hashCode() ?: 0)

    /**
     * The printed label is "Data", not the class name.
     */
    override fun toString(): String = "Data(me=$me, conversation=$conversation)"
}
