package com.telmelia.sharedui.composables

import androidx.compose.material3.t_2
import com.telmelia.R
import androidx.compose.runtime.Composer

/**
 * Icon slot for a row button: tinted with selectedColor while selected, otherwise with
 * R.color.gray_2.
 */
private class IconTextRowButtonIconContent(
    private val iconResId: Int,
    private val textResId: Int?,
    private val selected: Boolean,
    private val selectedColor: Long,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((changedFlags and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val painter = com.facebook.imagepipeline.nativecode.c_2.j0(iconResId, composer)
        val composerImpl = composer as Composer
        composerImpl.Y(-1657601268)
        // A null textResId gives the icon no content description instead of a resource lookup.
        val contentDescription = if (textResId == null) null else k10.e_2.o0(textResId, composerImpl)
        composerImpl.t(false)
        composerImpl.Y(-1657601213)
        val tint = if (selected) selectedColor else com.bumptech.glide.d_2.n(R.color.gray_2, composerImpl)
        composerImpl.t(false)
        t_2.b(painter, contentDescription, null, tint, composerImpl, 8, 4)
    }
}
