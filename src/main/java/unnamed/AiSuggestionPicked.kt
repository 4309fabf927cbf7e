/*
 * Carries the suggestion string picked as a composer event. Equality and hash depend on that one
 * string alone, so two picks of the same text compare equal and hash alike.
 */
package unnamed

class AiSuggestionPicked(val suggestion: String) : ComposerEvent {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is AiSuggestionPicked) {
            val picked = other
            if (this.suggestion != picked.suggestion) return false
            return true
        }
        return false
    }

    override fun hashCode(): Int {
        return this.suggestion.hashCode()
    }

    override fun toString(): String {
        return "AiSuggestionPicked(suggestion=" + this.suggestion + ")"
    }

}
