/*
 * Draws a 20 dp more-options icon tinted gray_2 that calls onClick when tapped. The click wrapper
 * is kept in the composer's remembered slot inside a replaceable group. A new
 * FailedMenuClickLambda is created only on the first pass or when the composer reports that
 * onClick changed; otherwise the stored instance is reused, so the clickable modifier gets the
 * same handler object.
 */
package com.telmelia.feature.conversation.callsummary

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.telmelia.R
import kotlin.jvm.internal.Lambda

internal class FailedMenuLambda(flags: Int, private val onClick: () -> Unit) :
    Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        if ((p2 and 0xb) != 2 || !p1.skipping) {
            val modifier = Modifier.size(20.dp)
            // Remembers the click handler until onClick changes
            p1.startReplaceableGroup(1157296644)
            // changed stores onClick at this slot for the next pass and reports whether it differs
            // from the previous one.
            val f0 = p1.changed(onClick)
            var it = p1.rememberedValue()
            // Composer.Empty means nothing is stored yet, so the first pass creates the wrapper.
            // Later, with the same onClick, f0 is false and the stored wrapper is reused.
            if (f0 || it == Composer.Empty) {
                it = FailedMenuClickLambda(onClick)
                p1.updateRememberedValue(it)
            }
            // Must pair with the start call before Icon runs, so that the group's slots stay
            // aligned from pass to pass.
            p1.endReplaceableGroup()
            // rememberedValue returns Any?, so the stored wrapper is cast to the function type
            // that clickable expects.
            @Suppress("UNCHECKED_CAST")
            Icon(
                painter=painterResource(R.drawable.ic_general_more, p1),
                contentDescription=stringResource(R.string.content_description_more, p1),
                modifier=modifier.clickable(onClick = it as () -> Unit), tint=colorResource
            (R.color.gray_2, p1), composer=p1, changed=0x8, default=0x0)
        } else {
            p1.skipToGroupEnd()
        }
    }
}
