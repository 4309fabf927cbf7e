package com.torderio.abhimanyu.composeemojipicker

import B0.i_2

import G1.C_2

import M0.l

import M1.D_2

import P0.e_2

import androidx.compose.material3.X_2
import androidx.compose.material3.k_2
import androidx.compose.runtime.Composer

import i1.t_2

import l0.v_2

import t0.j_2

import u0.P_2

/**
 * Decorates the search text field with placeholder, icons and container
 */
internal class SearchBarContent(
    private val query: String,
    private val textColor: Long,
    private val placeholder: String,
    private val textStyle: C_2,
    private val placeholderColor: Long,
    private val focusRequester: androidx.compose.ui.focus.FocusManager,
    private val onQueryChange: (String) -> Unit,
) : Function3<Function2<Composer, Int, Unit>, Composer, Int, Unit> {
    override fun invoke(
        p1: Function2<Composer, Int, Unit>,
        p2: Composer,
        p3: Int,
    ) {
        var changed = p3
        // Only when the 0xe bits of p3 are clear, records 0x4 if p2.changed(p1) is true, else 0x2.
        if (changed and 0xe == 0x0) {
            changed = changed or (if (p2.changed(p1)) 0x4 else 0x2)
        }
        // Skips drawing only if changed masked with 0x5b is exactly 0x12. For example, changed =
        // 0x2 masks to 0x2, so it draws.
        if (changed and 0x5b != 0x12 || !p2.skipping) {
            val e = X_2.a
            val d = D_2.a
            p2.startReplaceGroup(-513113740)
            val remembered = p2.rememberedValue()
            // Creates the interaction source on the first composition only
            val interactionSource = (if (remembered === e_2.a) v_2.u(p2) else remembered) as j_2
            p2.endReplaceGroup()
            val placeholderSlot = X0.a_2.b(
                541605307, p2,
                SearchBarPlaceholder(placeholder, textStyle, placeholderColor),
            )
            // Taken from a shared singleton, unlike the placeholder and trailing slots, which are
            // made on each draw.
            val leadingIcon = SearchBarSingletons.leadingIcon
            // A blank or whitespace-only query gets no close icon. It shows once the query has a
            // non-whitespace character.
            val trailingIcon = if (!query.isBlank()) {
                X0.a_2.b(236573991, p2, SearchBarCloseIcon(focusRequester, onQueryChange))
            } else null
            val shape = i_2.a
            val localColor = (p2.consume(k_2.a) as l).c
            val transparent = t_2.i
            val colors = X_2.c(textColor, textColor, localColor, transparent, transparent, 0L, 0L, p2, 2147477391)
            val padding = 0f
            val contentPadding = P_2(padding, padding, padding, padding)
            val container = X0.a_2.b(9393445, p2, SearchBarLeadingSlot(textColor))
            // changed shl 3 and 0x70 moves the 0x4 or 0x2 bit recorded above into the 0x70 range:
            // 0x4 becomes 0x20, and 0x2 becomes 0x10.
            e.b(
                query, p1, true, true, d, interactionSource, null, placeholderSlot, leadingIcon, trailingIcon,
                shape, colors, contentPadding, container, p2,
                changed shl 3 and 0x70 or 0x36036d80, 113246208, 14528,
            )
        } else {
            p2.skipToGroupEnd()
        }
    }
}
