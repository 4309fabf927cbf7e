package unnamed

/**
 * The direction of an outgoing call (written beside [IncomingDirection]: the class stands nowhere
 * in the tree, though the call list's mapping names it).
 */
object OutgoingDirection : TaggedString("outgoing") {
    override fun toString(): String = "Outgoing"
}
