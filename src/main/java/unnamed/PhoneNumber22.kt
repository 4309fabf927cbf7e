package unnamed

data class PhoneNumber22(
    val id: String,
    val isBlocked: Boolean
) {
    override fun toString(): String {
        // The label reads "PhoneNumber2", not the declared class name.
        return "PhoneNumber2(id=$id, isBlocked=$isBlocked)"
    }
}
