/*
 * Draws the filled AI icon at 10 dp, tinted with the ai color and described by the AI
 * content-description string. It is redrawn unless (p2 and 0xb) equals 2 on a skipping composer.
 * For example, p2 = 0xa masks to 0xa and redraws, and p2 = 2 while skipping does not.
 */
package com.telmelia.feature.conversation.callsummary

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

internal object ComposableSingletonsAiCallSummaryLambda6 : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        if ((p2 and 0xb) != 2 || !p1.skipping) {
            Icon(
                painter=painterResource(R.drawable.ic_ai_filled, p1),
                contentDescription=stringResource(R.string.content_description_ai, p1),
                modifier=Modifier.size(10.dp), tint=colorResource(R.color.ai, p1), composer=p1, changed=0x188, default=0)
        } else {
            p1.skipToGroupEnd()
        }
    }
}
