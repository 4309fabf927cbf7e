/*
 * Role update event that carries one string value, printed under the UpdateRole label.
 */
package unnamed

data class UpdateRoleAction(val value: String) : RoleUpdateEvent {
    override fun toString(): String = "UpdateRole(value=$value)"
}
