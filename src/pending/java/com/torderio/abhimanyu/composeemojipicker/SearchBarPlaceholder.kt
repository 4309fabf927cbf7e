package com.torderio.abhimanyu.composeemojipicker

import G1.C_2

import androidx.compose.material3.a0_2
import androidx.compose.runtime.Composer

/**
 * Placeholder text of the search field
 */
internal class SearchBarPlaceholder(
    private val text: String,
    private val textStyle: C_2,
    private val color: Long,
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // Draws unless p2 masked with 0xb equals exactly 0x2 and p1.skipping is true. For example, p2 =
        // 0x3 masks to 0x3, so it draws.
        if (p2 and 0xb != 0x2 || !p1.skipping) {
            a0_2.b(
                text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                C_2.a(textStyle, color, 0L, null, null, 0L, 0L, null, null, 16777214),
                p1, 0, 0, 65534,
            )
        } else {
            // Reached only when the mask gives 0x2 and p1.skipping returned true.
            p1.skipToGroupEnd()
        }
    }
}
