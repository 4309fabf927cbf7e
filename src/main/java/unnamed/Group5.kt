package unnamed

data class Group5(
    val id: String
) {

    /**
     * toString labels instances "Group" rather than the class name.
     */
    override fun toString(): String = "Group(id=$id)"
}
