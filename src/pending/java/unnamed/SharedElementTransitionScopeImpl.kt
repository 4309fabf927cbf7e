/*
 * Holds a snapshot-observable map from keys to shared element internal states for one scope.
 */
package unnamed

import androidx.compose.runtime.mutableStateMapOf

internal data class SharedElementTransitionScopeImpl(
    private val sharedTransitionScope: SharedElementTransitionScopeImpl
) {
    val transitionState = mutableStateMapOf<Any, SharedElementInternalState>()

    init {
        androidx.compose.runtime.f.j(false)
    }
}
