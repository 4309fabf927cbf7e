/*
 * On a key tap it plays the key tone, turns the key's tapCode into a symbol with the repository's
 * symbolFor, and passes that symbol to the call view model.
 */
package com.telmelia.feature.call.ongoing

import android.view.View
import com.telmelia.feature.keypad.KeypadKeyView

class KeypadKeyClickListener(private val callFragment: CallFragment, private val keyView: KeypadKeyView) : View.OnClickListener {
    override fun onClick(v: View?) {
        callFragment.keypadHapticFeedbackManager.playKeyTone(keyView)

        val callViewModel = callFragment.viewModel
        val keypadKey = keyView.key
        val symbol = callViewModel.callRepository.symbolFor(keypadKey.tapCode)

        callViewModel.handleKeyPressed(symbol)
    }
}
