/*
 * On a long press it passes the symbol for the key's longPressCode to the call view model, and
 * unlike a tap it plays no key tone.
 */
package com.telmelia.feature.call.ongoing

import android.view.View
import com.telmelia.feature.keypad.KeypadKeyView

class KeypadKeyLongClickListener(private val callFragment: CallFragment, private val keyView: KeypadKeyView) : View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean {
        val callViewModel = callFragment.viewModel
        val longKey = keyView.key.longPressCode
        val symbol = callViewModel.callRepository.symbolFor(longKey)
        callViewModel.handleKeyPressed(symbol)
        // Returning true consumes the long press, so Android does not also fire the key's normal
        // click.
        return true
    }
}
