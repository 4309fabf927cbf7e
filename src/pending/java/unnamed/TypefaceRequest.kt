/*
 * Key describing one typeface lookup by family, weight, style, synthesis and resource loader cache
 * key; equality and hashing cover all five, so requests can be matched against each other.
 */
package unnamed

/**
 * Represents a request to resolve a [Typeface].
 */
class TypefaceRequest(
    val fontFamily: FontFamilies?,
    val fontWeight: FontWeight,
    val fontStyle: Int,
    val fontSynthesis: Int,
    val resourceLoaderCacheKey: Any?
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TypefaceRequest) return false

        if (fontFamily != other.fontFamily) return false
        if (fontWeight != other.fontWeight) return false
        if (fontStyle != other.fontStyle) return false
        if (fontSynthesis != other.fontSynthesis) return false
        if (resourceLoaderCacheKey != other.resourceLoaderCacheKey) return false

        return true
    }

    /**
     * A null family or cache key hashes as 0; e.g. null family, weight 400, style 0, synthesis 0
     * and null key give 400 × 31³ = 11916400.
     */
    override fun hashCode(): Int {
        var result = fontFamily?.hashCode() ?: 0
        result = 31 * result + fontWeight.weight
        result = 31 * result + fontStyle
        result = 31 * result + fontSynthesis
        result = 31 * result + (resourceLoaderCacheKey?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Values outside the known codes print as "Invalid"; style 1 with synthesis 2 prints
        // "fontStyle=Italic, fontSynthesis=Style".
        val fontStyleText = when (fontStyle) {
            0 -> "Normal"
            1 -> "Italic"
            else -> "Invalid"
        }
        val fontSynthesisText = when (fontSynthesis) {
            0 -> "None"
            1 -> "Weight"
            2 -> "Style"
            65535 -> "All"
            else -> "Invalid"
        }
        return "TypefaceRequest(" +
                "fontFamily=$fontFamily, " +
                "fontWeight=$fontWeight, " +
                "fontStyle=$fontStyleText, " +
                "fontSynthesis=$fontSynthesisText, " +
                "resourceLoaderCacheKey=$resourceLoaderCacheKey" +
                ")"
    }
}
