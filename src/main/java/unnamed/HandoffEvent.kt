package unnamed

/** An outcome that hands a call to another dialer, for [number]. */
interface HandoffEvent {
    val number: String
}
