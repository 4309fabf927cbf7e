package unnamed

/** What TypenameAdapter13 reads: a node's __typename and, for a User, the fields UserJsonAdapter5 reads. */
data class TypenameHolder(
    @JvmField val typename: String,
    @JvmField val onUser: OnUser3?,
)
