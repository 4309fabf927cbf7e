package com.torderio.abhimanyu.composeemojipicker

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

internal class SearchBarCloseClick(
    private val focusRequester: androidx.compose.ui.focus.c_2,
    private val onValueChange: Function1<String, Unit>,
) : Function0<Unit> {
    /**
     * Acts on focusRequester first, then empties the query.
     */
    override fun invoke() {
        androidx.compose.ui.focus.c_2.a(focusRequester)
        // Always passes an empty string, whatever the query held before.
        onValueChange("")
    }
}
