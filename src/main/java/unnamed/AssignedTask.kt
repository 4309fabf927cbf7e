package unnamed

data class AssignedTask(
    val typename: String,
    val id: String,
    val alertTask: AlertTask
) {
    override fun toString(): String {
        // The label prints the GraphQL key __typename, not the property name.
        return "AssignedTask(__typename=$typename, id=$id, alertTask=$alertTask)"
    }
}
