/*
 * Wraps one composable transition lambda, and equality and hash follow that lambda alone.
 */
package unnamed

import androidx.compose.runtime.internal.ComposableLambda

class FadeInFadeOutAnimationItem(
    val transition: ComposableLambda
) {
    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        if(other !is FadeInFadeOutAnimationItem) return false
        return transition == other.transition
    }
    override fun hashCode(): Int = transition.hashCode()
    override fun toString(): String = "FadeInFadeOutAnimationItem(key=null, transition=$transition)"
}
