package unnamed

data class MeContactData(
    val me: IdHolder,
    val contact: Contact3?,
) : ScopedEventSource {
    /**
     * Prints as Data(...) rather than MeContactData. The contact may be null.
     */
    override fun toString(): String = "Data(me=$me, contact=$contact)"
}
