package unnamed

import kotlin.time.Duration.Companion.seconds

/** The default timeout of an undoable mutation: 3 seconds (a boxed Duration, for Java callers). */
class DefaultRetryPolicy : ValueProvider8 {
    override fun getValue(): Any = 3.seconds
}
