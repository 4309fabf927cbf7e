package com.telmelia.sharedui.composables

import androidx.compose.material.m_2
import androidx.compose.runtime.Composer
import com.facebook.imagepipeline.nativecode.c_2
import androidx.compose.runtime.Composer

/**
 * Icon content of [ResourceIconButton]: draws the drawable [resId] with [contentDescription].
 */
internal class ResourceIconButtonIconContent(
    private val resId: Int,
    private val changedBits: Int,
    private val contentDescription: String
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changedInner: Int
    ) {
        // Skips drawing when nothing changed and the composer allows skipping.
        if (changedInner and 11 != 2 || !(composer as Composer).A()) {
            // changedBits shr 6 and 112 or 8 moves bits 10–12 into bits 4–6 and always sets bit 3,
            // e.g. 7168 gives 120.
            m_2.a(
                c_2.j0(
                    resId,
                    composer
                ), contentDescription, null, 0, composer, changedBits shr 6 and 112 or 8, 12
            )
        } else {
            (composer as Composer).S()
        }
    }
}
