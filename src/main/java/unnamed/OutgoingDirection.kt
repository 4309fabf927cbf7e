package unnamed

/**
 * The direction of an outgoing call (beside [IncomingDirection], as the call list's mapping
 * names it).
 */
object OutgoingDirection : TaggedString("outgoing") {
    override fun toString(): String = "Outgoing"
}
