/*
 * Immutable value holding an id and an optional thread, both exposed to Java as public fields.
 */
package unnamed

data class OnCall3(
    @JvmField val id: String,
    @JvmField val activityThread: ActivityThread?
)
