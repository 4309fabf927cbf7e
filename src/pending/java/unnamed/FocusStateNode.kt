/*
 * Modifier node that forwards focus changes to a callback, skipping repeats: focusState keeps the
 * last state, so an unchanged one triggers nothing.
 */
package unnamed

import androidx.compose.ui.focus.FocusStateImpl

class FocusStateNode(
    var onFocusChanged: (FocusStateImpl) -> Unit
) : ModifierNode(), FocusEventListener {

    var focusState: FocusStateImpl? = null

    override fun onFocusStateChanged(focusState: FocusStateImpl) {
        if (this.focusState != focusState) {
            this.focusState = focusState
            onFocusChanged(focusState)
        }
    }
}
