/*
 * Records one thread's name, optional state, stack text and crash flag.
 */
package unnamed

data class ThreadDump(
    val name: String,
    val state: String?,
    val stack: String,
    val crashed: Boolean,
)
