package com.torderio.abhimanyu.composeemojipicker

import B0.i_2

import Ra.u0_2

import androidx.compose.foundation.layout.e_2
import androidx.compose.foundation.layout.v_2
import androidx.compose.runtime.Composer

import androidx.compose.ui.Modifier

import i1.K_2

/**
 * Clipped 40-unit box filled with the given color
 */
internal class SearchBarLeadingSlot(
    private val color: Long,
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // Same draw test: p2 masked with 0xb equal to 0x2 plus p1.skipping true skips drawing.
        if (p2 and 0xb != 0x2 || !p1.skipping) {
            // The color is used as given. SearchBarContent passes its textColor here.
            e_2.a(
                androidx.compose.foundation.c_2.d(
                    u0_2.q(
                        v_2.h(l.a, 40f), i_2.a
                    ), color, K_2.a
                ),
                p1,
                0,
            )
        } else {
            p1.skipToGroupEnd()
        }
    }
}
