/*
 * Tooltip content for Compose: each composition reads the anchor's screen x and converts it to dp,
 * adds half the anchor width, and subtracts the ComposeView's start margin to place the arrow. It
 * then draws TooltipPopup there, or, when the value is 3 or less, logs it and schedules
 * showTooltip again with the same arguments.
 */
package com.telmelia.android.common

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import c3.d_2
import com.telmelia.common.logger.Logger
import com.telmelia.sharedui.composables.AppBarComposablesKt
import d4.n_2
import g1.f_2
import kotlin.jvm.internal.Ref

class TooltipContent(
    private val titleRes: Int,
    private val descriptionRes: Int,
    private val arrowOffset: Int,
    private val anchorView: View,
    private val composeView: ComposeView,
    private val onDismiss: () -> Unit,
    offsetRef: Ref.IntRef,
) : (f_2, Int) -> Unit {

    private val offsetRef: Ref.IntRef = offsetRef

    override fun invoke(composer: f_2, changed: Int) {

        if ((changed and 0xb) == 0x2 && (composer as androidx.compose.runtime.d_2).A()) {
            (composer as androidx.compose.runtime.d_2).S()
        } else {

            // getLocationOnScreen writes the pixel x at index 0 and the y at index 1, and only x
            // is used.
            val location = IntArray(2)

            anchorView.getLocationOnScreen(location)

            val anchorX = location[0]

            val displayDensity = composeView.context.resources.displayMetrics.density

            // This is half the measured width in dp, so the arrow aims at the anchor's horizontal
            // centre.
            val anchorCenter = 0.5 * anchorView.measuredWidth / displayDensity

            // Without margin layout params, the start margin counts as 0.
            val marginOffset = composeView.layoutParams as? ViewGroup.MarginLayoutParams

            val marginStart = if (marginOffset != null) n_2.c(marginOffset) else 0

            /**
             * This code calculates the x position of the tooltip arrow relative to the
             * left edge of the screen, taking into account the margins and density of the screen.
             */
            val anchorX_ = (anchorX / displayDensity + anchorCenter - (marginStart / displayDensity)).toFloat()

            // Example: x of 300 px, width of 96 px, margin of 24 px and density 3 give 100 + 16 -
            // 8 = 108 dp, so the popup is drawn.
            if (anchorX_ <= 3) {

                // The anchor is not laid out yet, so the position is logged and measured again later
                Logger.log("Tooltip position is ${d_2.b(anchorX_)}, trying to measure again")

                // The retry runs on the anchor's message queue after 1000 ms and measures the
                // position again from the start.
                anchorView.postDelayed(
                    {
                        ActivityMapper.showTooltip(
                            arrowOffset,
                            titleRes,
                            descriptionRes,
                            anchorView,
                            composeView,
                            onDismiss,
                            offsetRef,
                        )
                    },
                    1000L,
                )

            } else {
                AppBarComposablesKt.TooltipPopup(titleRes, descriptionRes, anchorX_, null, composer, 0x0, 0x8)

                onDismiss.invoke()
            }
        }

        return
    }
}
