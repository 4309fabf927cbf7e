package unnamed

data class AssignedByInfo(val id: String, val displayName: String) {
    /**
     * Printed under the name AssignedBy, not the class name.
     */
    override fun toString(): String = "AssignedBy(id=$id, displayName=$displayName)"
}
