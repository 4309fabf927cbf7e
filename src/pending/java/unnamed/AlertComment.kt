package unnamed

/**
 * Equality includes __typename, so equal ids with different typenames differ.
 */
data class Comment1(
    @JvmField val __typename: String,
    @JvmField val id: String,
    @JvmField val alertComment: AlertComment
)
