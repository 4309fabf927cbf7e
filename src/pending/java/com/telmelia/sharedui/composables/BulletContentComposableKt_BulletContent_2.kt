/*
 * Captures every argument of one BulletContent call and repeats that call when invoked. The same
 * content, color, modifier and flags are then rendered into whichever Composer is supplied at that
 * time.
 */
package com.telmelia.sharedui.composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import kotlin.jvm.internal.Lambda

/**
 * Instances are fixed at construction, so each one always replays the same arguments.
 */
internal class BulletContentComposableKt_BulletContent_2(
    private val content: @Composable () -> Unit,
    private val color: Color,
    private val modifier: Modifier,
    private val changed: Int,
    private val flags: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed1: Int) {
        // The captured changed value gets bit 0 set before it passes through updateChangedFlags;
        // for example, 0 becomes 1 and 4 becomes 5. The flags value is forwarded unchanged.
        AppBarComposablesKt.BulletContent(
            content = content,
            color = color,
            modifier = modifier,
            composer = composer,
            changed = updateChangedFlags(changed or 1),
            flags = flags,
        )
    }
}
