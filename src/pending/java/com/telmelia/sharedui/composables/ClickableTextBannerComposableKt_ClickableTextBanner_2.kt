/*
 * Stores one ClickableTextBanner call's color, content, modifier, style and flags, then repeats
 * that exact call when invoked. The call draws into the Composer supplied at invoke time.
 */
package com.telmelia.sharedui.composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import kotlin.jvm.internal.Lambda
import w1.e0_2

internal class ClickableTextBannerComposableKt_ClickableTextBanner_2(
    private val color: Color,
    private val content: @Composable () -> Unit,
    private val modifier: Modifier,
    private val style: e0_2,
    private val changed: Int,
    private val flags: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed1: Int) {
        // Bit 0 is set on the stored changed value before updateChangedFlags; for example, 2
        // becomes 3 and 1 stays 1. The flags value is passed through untouched.
        AppBarComposablesKt.ClickableTextBanner(
            color = color,
            content = content,
            modifier = modifier,
            style = style,
            composer = composer,
            changed = updateChangedFlags(changed or 1),
            flags = flags,
        )
    }
}
