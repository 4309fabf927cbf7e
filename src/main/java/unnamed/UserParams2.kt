package unnamed

data class UserParams2(
    val userId: String,
) {
    override fun toString(): String = "Params(userId=$userId)"
}
