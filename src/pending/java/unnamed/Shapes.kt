/*
 * A size scale of five shape values supplied by the caller, plus three more (largeIncreased,
 * extralargeIncreased and extraExtraLarge) that init takes from DefaultShapeValues. All eight feed
 * equals and hashCode, so two instances also differ if those defaults were read with different
 * values.
 */
package unnamed

// Class: Shapes
// Kind: data class
data class Shapes(val extraSmall: EmojiCategoryState, val small: EmojiCategoryState, val medium: EmojiCategoryState, val large: EmojiCategoryState, val extraLarge: EmojiCategoryState) {
    /**
     * These are not constructor parameters, so copy and destructuring carry only the five passed
     * values, and copy re-reads the three from DefaultShapeValues.
     */
    val largeIncreased: EmojiCategoryState
    val extralargeIncreased: EmojiCategoryState
    val extraExtraLarge: EmojiCategoryState
    
    override fun hashCode(): Int {
        var result = extraSmall.hashCode()
        result = 31 * result + small.hashCode()
        result = 31 * result + medium.hashCode()
        result = 31 * result + large.hashCode()
        result = 31 * result + extraLarge.hashCode()
        result = 31 * result + largeIncreased.hashCode()
        result = 31 * result + extralargeIncreased.hashCode()
        result = 31 * result + extraExtraLarge.hashCode()
        return result
    }
    
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Shapes) return false
        if (extraSmall != other.extraSmall) return false
        if (small != other.small) return false
        if (medium != other.medium) return false
        if (large != other.large) return false
        if (extraLarge != other.extraLarge) return false
        if (largeIncreased != other.largeIncreased) return false
        if (extralargeIncreased != other.extralargeIncreased) return false
        if (extraExtraLarge != other.extraExtraLarge) return false
        return true
    }
    
    override fun toString(): String {
        // Lists largeIncreased right after large and extralargeIncreased after extraLarge, in size
        // order rather than declaration order.
        return "Shapes(extraSmall=$extraSmall, small=$small, medium=$medium, large=$large, largeIncreased=$largeIncreased, extraLarge=$extraLarge, extralargeIncreased=$extralargeIncreased, extraExtraLarge=$extraExtraLarge)"
    }
    
    init {
        largeIncreased = DefaultShapeValues.largeIncreased
        extralargeIncreased = DefaultShapeValues.extraLargeIncreased
        extraExtraLarge = DefaultShapeValues.extraExtraLarge
    }
}
