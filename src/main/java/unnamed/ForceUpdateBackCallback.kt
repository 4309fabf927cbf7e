package unnamed

import androidx.activity.OnBackPressedCallback

/**
 * Back handling of the force update screen: while the update is forced, Back is consumed and does
 * nothing, so the screen cannot be left without updating.
 */
class ForceUpdateBackCallback(isForceUpdate: Boolean) : OnBackPressedCallback(isForceUpdate) {
    override fun handleOnBackPressed() {
    }
}
