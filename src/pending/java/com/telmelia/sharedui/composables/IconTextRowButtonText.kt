/*
 * Draws the row button's label through x0_2.b in AppTextStyles.label. The label uses color when
 * selected and otherwise the value com.bumptech.glide.d_2.n returns for R.color.gray_1.
 */
package com.telmelia.sharedui.composables

import androidx.compose.material3.x0_2
import com.telmelia.R
import g1.f_2
import theme.AppTextStyles

private class IconTextRowButtonText(
    private val selected: Boolean,
    private val text: String,
    private val changed: Int,
    private val color: Long,
) : (f_2, Int) -> Unit {
    override fun invoke(composer: f_2, changedFlags: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((changedFlags and 0xb) == 2 && (composer as androidx.compose.runtime.d_2).A()) {
            composer.S()
            return
        }
        // Drawing needs composer to be an androidx.compose.runtime.d_2; any other f_2 type throws
        // ClassCastException at this cast.
        val composerImpl = composer as androidx.compose.runtime.d_2
        composerImpl.Y(-2006484132)
        val textColor = if (selected) color else com.bumptech.glide.d_2.n(R.color.gray_1, composerImpl)
        composerImpl.t(false)
        // The flags argument is changed shr 9 and 0xe: for changed = 0x600, the shift gives 3 and
        // masking gives 2.
        x0_2.b(
            text,
            null,
            textColor,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            AppTextStyles.label,
            composerImpl,
            changed shr 9 and 0xe,
            1572864,
            65530,
        )
    }
}
