package unnamed

/** The typed text is no number to call (the transfer sheet's other CallInput). */
object NoMatchedInput : CallInput
