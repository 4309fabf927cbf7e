/*
 * Adapts a plain click callback into a keyboard action handler that ignores its
 * KeyboardActionScope argument.
 */
package com.torderio.abhimanyu.composeemojipicker

import androidx.compose.foundation.text.KeyboardActionScope

internal class SearchBarClearClick(
    private val onClick: Function0<Unit>,
) : Function1<KeyboardActionScope, Unit> {
    override fun invoke(
        it: KeyboardActionScope,
    ) {
        onClick()
    }
}
