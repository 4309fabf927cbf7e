package com.torderio.abhimanyu.composeemojipicker

import B0.i_2

import Ra.u0_2

import androidx.compose.foundation.f_2
import androidx.compose.foundation.layout.v_2
import androidx.compose.material3.B_2
import androidx.compose.runtime.Composer

import androidx.compose.ui.Modifier

import i1.Q_2
import i1.t_2

import n1.C_2
import n1.e_2

/**
 * Close icon for the search bar; a click clears the focus and the query
 */
internal class SearchBarCloseIcon(
    private val focusRequester: androidx.compose.ui.focus.FocusManager,
    private val onValueChange: (String) -> Unit,
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // Same draw test as the placeholder: p2 masked with 0xb must be 0x2 and p1.skipping true to
        // skip drawing.
        if (p2 and 0xb != 0x2 || !p1.skipping) {
            // The icon is built once and cached in a static field
            var closeIcon: e_2? = com.bumptech.glide.c_2.e
            // Only the first draw builds the path; every later draw reuses the stored vector.
            if (closeIcon == null) {
                val builder = n1.d_2("Rounded.Close", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96)
                val emptyPath = C_2.a
                val fill = Q_2(t_2.b)
                val pathBuilder = G6.a_2(4)
                pathBuilder.l(18.3F, 5.71F)
                pathBuilder.h(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F)
                pathBuilder.j(12.0F, 10.59F)
                pathBuilder.j(7.11F, 5.7F)
                pathBuilder.h(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F)
                pathBuilder.h(-0.39F, 0.39F, -0.39F, 1.02F, 0.0F, 1.41F)
                pathBuilder.j(10.59F, 12.0F)
                pathBuilder.j(5.7F, 16.89F)
                pathBuilder.h(-0.39F, 0.39F, -0.39F, 1.02F, 0.0F, 1.41F)
                pathBuilder.h(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F)
                pathBuilder.j(12.0F, 13.41F)
                pathBuilder.k(4.89F, 4.89F)
                pathBuilder.h(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F)
                pathBuilder.h(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F)
                pathBuilder.j(13.41F, 12.0F)
                pathBuilder.k(4.89F, -4.89F)
                pathBuilder.h(0.38F, -0.38F, 0.38F, -1.02F, 0.0F, -1.4F)
                pathBuilder.g()
                n1.d_2.a(builder, pathBuilder.b, fill)
                closeIcon = builder.b()
                // Written back so that the null check above fails on every later draw.
                com.bumptech.glide.c_2.e = closeIcon
            }
            // A new SearchBarCloseClick is made on each draw, so the click always sees the current
            // focusRequester and onValueChange.
            B_2.b(
                closeIcon, null, v_2.m(androidx.compose.foundation.layout.b_2.m(f_2.c(u0_2.q(
                    l.a,
                    i_2.a,
                ), false, null, SearchBarCloseClick(
                    focusRequester,
                    onValueChange,
                ), 7), 6f), 20f), 0L, p1, 48, 8)
        } else {
            // Reached only when the mask gives 0x2 and p1.skipping returned true.
            p1.skipToGroupEnd()
        }
    }
}
