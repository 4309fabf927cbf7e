/*
 * Draws the placeholder message text with TextStyles.message by calling x0_2.b, unless the
 * composer lets this group be skipped.
 */
package com.telmelia.sharedui.composables

import androidx.compose.material3.x0_2
import androidx.compose.runtime.d_2
import g1.f_2
import theme.TextStyles

/**
 * Text content of [NoDataPlaceholder].
 */
internal class NoDataPlaceholderMessage(
    private val message: String,
    private val changedBits: Int
) : (f_2, Int) -> Unit {
    override fun invoke(
        composer: f_2,
        changed: Int
    ) {
        // When changed masked with 11 equals 2 and the composer's A() returns true, S() runs
        // instead of drawing.
        if (changed and 11 != 2 || !(composer as d_2).A()) {
            // The changed argument is changedBits shr 9 and 14; for 7168 that is 14, and 14 and 14
            // gives 14.
            x0_2.b(
                message,
                null,
                0,
                0,
                null,
                null,
                null,
                0,
                null,
                null,
                0,
                0,
                false,
                0,
                0,
                null,
                TextStyles.message,
                composer,
                (changedBits shr 9) and 14,
                1572864,
                65534
            )
        } else {
            (composer as d_2).S()
        }
    }
}
