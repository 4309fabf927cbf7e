/*
 * Shows the summary-failure string in gray_2 with TextStyles.body. Modifier.weight(1f) from the
 * RowScope receiver makes the text take the space left in the row. Because the modifier reads p1,
 * the scope itself takes part in the skip decision alongside the caller's flags.
 */
package com.telmelia.feature.conversation.callsummary

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.telmelia.R
import kotlin.jvm.internal.Lambda
import theme.TextStyles

internal object ComposableSingletonsAiCallSummaryLambda7 : Lambda<Unit>(3), Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(p1: RowScope, p2: Composer, p3: Int) {
        var changed = p3
        // Records whether the row scope changed when the caller did not say
        if ((changed and 0xe) == 0) {
            // Composer.changed compares p1 with the value stored at this slot, stores p1 for the
            // next pass, and gives 4 when it differs and 2 when it matches.
            val shrResult = if (p2.changed(p1)) 4 else 2
            changed = changed or shrResult
        }
        // Example: p3 = 0 with an unchanged scope gives 2, and (2 and 0x5b) is 2, not 0x12, so
        // Text redraws. p3 = 0x10 with an unchanged scope gives 0x12, which skips on a skipping
        // composer.
        if ((changed and 0x5b) != 0x12 || !p2.skipping) {
            Text(
                text=stringResource(R.string.conversation_call_summary_failure, p2),
                modifier=with(p1) { Modifier.weight(1.0F) },
                color=colorResource(R.color.gray_2, p2), fontSize=0L, fontStyle=null, fontWeight=null, fontFamily=null,
                letterSpacing=0L, textDecoration=null, textAlign=null, lineHeight=0L, overflow=0, softWrap=false,
                maxLines=0, minLines=0, onTextLayout=null, style=TextStyles.body, composer=p2, changed=0,
                changed1=1572864, default=65528)
        } else {
            p2.skipToGroupEnd()
        }
    }
}
