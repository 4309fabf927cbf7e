/*
 * Renders a row button's icon as a composable body: unless the skip check returns early, it loads
 * the icon painter, picks a content description and a tint, and draws a Material Icon with them.
 * The drawing lambda is built on each call and run at once with the same composer.
 */
package com.telmelia.sharedui.composables

import androidx.compose.material3.Icon
import com.telmelia.R
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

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
        // A null textResId gives a null content description, so the icon gets no spoken label. A
        // selected icon takes selectedColor's bits as the packed Color value; an unselected one
        // uses the gray_2 resource color.
        val content: @Composable () -> Unit = {
            val painter = painterResource(iconResId)
            val contentDescription = if (textResId == null) null else stringResource(textResId)
            val tint = if (selected) Color(selectedColor.toULong()) else colorResource(R.color.gray_2)
            Icon(painter, contentDescription, tint = tint)
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
