/*
 * An emoji with its shortcodes and variants, where each variant links back to the emoji that lists
 * it. getParent reports the topmost ancestor of that chain, computed on first call and then
 * cached.
 */
package unnamed

// Class: GoogleCompatEmoji
// Kind: data class
data class GoogleCompatEmoji(override val unicode: String, override val shortcodes: List<TreeNode3>, override val variants: List<GoogleCompatEmoji> = emptyList<GoogleCompatEmoji>()) : TreeNode3 {
    
    /**
     * Set only by the owning emoji's init and never cleared; it is left out of equals and
     * hashCode, which compare downward through variants instead.
     */
    private var _parentEmoji: GoogleCompatEmoji? = null
    // Topmost emoji of the variant tree, resolved on first access
    private val root: kotlin.Lazy<GoogleCompatEmoji?> = lazy(LazyThreadSafetyMode.NONE) {
        // Walks parent links to the last one, so a top-level emoji returns itself;
        // LazyThreadSafetyMode.NONE does no locking, and the chain is read as it stands at the
        // first getParent call.
        generateSequence(this) { it._parentEmoji }.last()
    }
    
    init {
        // An emoji placed in two variant lists keeps the owner that was built last.
        for (variant in variants) {
            variant._parentEmoji = this
        }
    }
    
    override fun getParent(): TreeNode3? {
        return root.value
    }
    
    override fun hashCode(): Int {
        var result = unicode.hashCode()
        result = 31 * result + shortcodes.hashCode()
        result = 31 * result + variants.hashCode()
        return result
    }
    
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GoogleCompatEmoji) return false
        return unicode == other.unicode &&
            shortcodes == other.shortcodes &&
            variants == other.variants
    }
    
    override fun toString(): String {
        return "GoogleCompatEmoji(unicode='$unicode', shortcodes=$shortcodes, variants=$variants)"
    }
}
