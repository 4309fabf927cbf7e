/*
 * Holds a type name, id and alert task; toString labels the type name __typename.
 */
package unnamed

data class AssignedTask(
    @JvmField val typename: String,
    @JvmField val id: String,
    @JvmField val alertTask: AlertTask
) {
    override fun toString(): String {
        return "AssignedTask(__typename=$typename, id=$id, alertTask=$alertTask)"
    }
}
