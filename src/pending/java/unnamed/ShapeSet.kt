package unnamed

/** A set of small, medium and large shapes. */
data class ShapeSet(
    val small: EmojiCategoryState = CornerShapes.allCorners(size = 4f),
    val medium: EmojiCategoryState = CornerShapes.allCorners(size = 4f),
    val large: EmojiCategoryState = CornerShapes.allCorners(size = 0f)
) {
    /**
     * Prints as Shapes(...); by default small and medium use size 4f, large 0f.
     */
    override fun toString(): String = "Shapes(small=$small, medium=$medium, large=$large)"
}
