package unnamed

/** A response object that NameOptionsSerializer reads. */
data class ArrayClaim(
    @JvmField val name: String,
    @JvmField val options: List<*>,
)
