package unnamed

/** A refused pin's value: the plain failure. */
object PinResultValue

/** A refused pin's value when the number already holds [max] pins. */
data class PinnedLimitValue(val max: Int)
