/*
 * Immutable value pairing an id with an assigned task and an optional assigning actor; Java sees
 * the actor as a public field.
 */
package unnamed

data class OnAlertTaskAssigned(
    val id: String,
    @JvmField
    val assignedByActor: AssignedByActor?,
    val assignedTask: AssignedTask
)
