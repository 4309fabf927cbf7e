package unnamed

class FadeInFadeOutAnimationItem(
    val transition: androidx.compose.runtime.internal.a
) {
    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        if(other !is FadeInFadeOutAnimationItem) return false
        return transition == other.transition
    }
    override fun hashCode(): Int = transition.hashCode()
    /**
     * The text always prints key=null; only the transition takes part in equality.
     */
    override fun toString(): String = "FadeInFadeOutAnimationItem(key=null, transition=$transition)"
}
