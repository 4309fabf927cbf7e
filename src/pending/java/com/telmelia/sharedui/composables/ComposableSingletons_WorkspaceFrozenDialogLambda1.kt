/*
 * A single shared composable that, unless skipped, renders the localized close label as centered
 * text. The text uses a one-font family built from a font resource.
 */
package com.telmelia.sharedui.composables

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.telmelia.R
import kotlin.jvm.internal.Lambda
import u2.r_2

internal object WorkspaceFrozenDialogLambda1 :
    Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 0xb xor 0x2 == 0 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }


        // stringResource reads the string for the current configuration during composition. At 16
        // sp text on a 20 sp line height, each line gets 4 sp of extra space. FontFamily here
        // wraps exactly one Font, built from R.font.inter_650 and r_2.E0.
        Text(
            stringResource(R.string.close),
            fontSize = 16.sp,
            fontFamily = FontFamily(
                Font(
                    R.font.inter_650,
                    r_2.E0,
                ),
            ),
            textAlign = TextAlign.Center,
            lineHeight = 20.sp,
        )
    }
}
