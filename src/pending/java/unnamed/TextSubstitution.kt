/*
 * Pairs an original text with a replacement and tracks whether the replacement is showing, along
 * with a cached layout. Equality and hash cover all four properties, so an instance's hash changes
 * whenever substitution, isShowingSubstitution or layoutCache is reassigned.
 */
package unnamed

// Class: TextSubstitution
// Kind: class
class TextSubstitution(val original: String, var substitution: String) {
    var isShowingSubstitution: Boolean = false
    var layoutCache: TextLayoutCache? = null
    
    override fun hashCode(): Int {
        var result = original.hashCode()
        result = 31 * result + substitution.hashCode()
        result = 31 * result + isShowingSubstitution.hashCode()
        result = 31 * result + (layoutCache?.hashCode() ?: 0)
        return result
    }
    
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextSubstitution) return false
        if (original != other.original) return false
        if (substitution != other.substitution) return false
        if (isShowingSubstitution != other.isShowingSubstitution) return false
        if (layoutCache != other.layoutCache) return false
        return true
    }
    
    override fun toString(): String {
        // Prints only the cache and the flag, leaving both texts out.
        return "TextSubstitution(layoutCache=$layoutCache, isShowingSubstitution=$isShowingSubstitution)"
    }
}
