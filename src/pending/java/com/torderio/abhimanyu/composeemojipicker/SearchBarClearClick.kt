package com.torderio.abhimanyu.composeemojipicker

import C0.g_2

import kotlin.jvm.functions.Function0

internal class SearchBarClearClick(
    private val onClick: Function0<Unit>,
) : Function1<g_2, Unit> {
    /**
     * The argument is ignored. Every call just forwards to onClick.
     */
    override fun invoke(
        it: g_2,
    ) {
        onClick()
    }
}
