package com.telmelia.sharedui.composables

import androidx.compose.material3.t_2
import com.telmelia.R
import androidx.compose.runtime.Composer

private class IconTextWithCheckmarkRowButtonCheckmark(
    private val changed: Int,
    private val color: Long,
    private val checked: Boolean,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((changedFlags and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Nothing is drawn while unchecked, so the slot stays empty.
        if (checked) {
            // Flags are changed shifted right 3, masked to 0x1c00, plus 8: changed = 0x2000 gives
            // 0x400 or 8 = 0x408.
            t_2.b(
                com.facebook.imagepipeline.nativecode.c_2.j0(R.drawable.ic_check, composer),
                k10.e_2.o0(R.string.icon_check_description, composer),
                null,
                color,
                composer,
                changed shr 3 and 0x1c00 or 8,
                4,
            )
        }
    }
}
