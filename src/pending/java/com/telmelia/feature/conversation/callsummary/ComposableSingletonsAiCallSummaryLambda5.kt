/*
 * A single shared row-scope content that shows the call-summary title string in gray_1 with
 * TextStyles.title. It redraws whenever (p3 and 0x51) is not 0x10 or the composer is not skipping.
 * For example, p3 = 0x50 masks to 0x50 and redraws, while p3 = 0x10 on a skipping composer skips.
 * The other Text arguments are zero or null, and the numeric flag arguments pass through
 * unchanged.
 */
package com.telmelia.feature.conversation.callsummary

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.telmelia.R
import kotlin.jvm.internal.Lambda
import theme.TextStyles

internal object ComposableSingletonsAiCallSummaryLambda5 : Lambda<Unit>(3), Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(p1: RowScope, p2: Composer, p3: Int) {
        if ((p3 and 0x51) != 0x10 || !p2.skipping) {
            Text(
                text=stringResource(R.string.conversation_call_summary_title, p2), modifier=null,
                color=colorResource(R.color.gray_1, p2), fontSize=0L, fontStyle=null, fontWeight=null, fontFamily=null,
                letterSpacing=0L, textDecoration=null, textAlign=null, lineHeight=0L, overflow=0, softWrap=false,
                maxLines=0, minLines=0, onTextLayout=null, style=TextStyles.title, composer=p2, changed=0,
                changed1=1572864, default=65530)
        } else {
            // Keeps the title drawn on the previous pass.
            p2.skipToGroupEnd()
        }
    }
}
