package unnamed

/**
 * CallList's `phoneChannel(id:) { id calls(...) { pageInfo edges } }`, as IdCallsAdapter reads it:
 * the calls page is PageInfoEdgesAdapter3's CallPage.
 */
data class IdCalls(
    @JvmField val id: String,
    @JvmField val calls: CallPage,
) {
    override fun toString(): String = "PhoneChannel(id=$id, calls=$calls)"
}
