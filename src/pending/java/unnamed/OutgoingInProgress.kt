/*
 * Data value carrying an optional actor id, extending HomeComposablesKt.
 */
package unnamed

data class OutgoingInProgress(
    val actorId: String?,
) : HomeComposablesKt()
