/*
 * A schema change that carries one role value as a string.
 */
package unnamed

data class ApplyRoleEdit(val role: String) : SchemaChange
