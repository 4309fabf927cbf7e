/*
 * Shows content in a platform dialog pinned to the bottom of the screen through three nested
 * lambdas. The outer one opens the Dialog, the middle one anchors its window and draws a Surface,
 * and the inner one calls the content. Each stage wraps the next in composableLambda under a fixed
 * key. The stored changed flags pass down unchanged until the innermost call shifts out the
 * content's field.
 */
package com.telmelia.sharedui.composables.dialog

import android.view.Gravity
import androidx.compose.foundation.c_2
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.q_2
import androidx.compose.material3.Surface
import androidx.compose.material3.f0_2
import androidx.compose.material3.g0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.DialogWindowProvider
import androidx.compose.ui.window.SecureFlagPolicy
import com.telmelia.R

internal class BottomDialogContentLambda(
    private val onDismissRequest: () -> Unit,
    private val changed: Int,
    private val modifier: Modifier,
    private val content: (Composer, Int) -> Unit,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        if ((flags and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Back press and outside taps both call onDismissRequest. With usePlatformDefaultWidth
            // false, the modifier sets the width instead of the platform default.
            val properties = DialogProperties(
                dismissOnBackPress = true,
                dismissOnClickOutside = true,
                securePolicy = SecureFlagPolicy.Inherit,
                usePlatformDefaultWidth = false,
                decorFitsSystemWindows = true,
            )
            // Only the lowest field of changed is carried into the Dialog's flags, merged with
            // fixed bits for its other arguments.
            Dialog(
                onDismissRequest,
                properties,
                composableLambda(composer, -151734884, true, BottomDialogSurfaceLambda(changed, modifier, content)),
                composer,
                (changed and 0xe) or 0x1b0,
                0,
            )
        }
    }
}

/**
 * Runs inside the Dialog's window, where the parent of LocalView must be a DialogWindowProvider;
 * if it is not, the cast throws ClassCastException.
 */
internal class BottomDialogSurfaceLambda(
    private val changed: Int,
    private val modifier: Modifier,
    private val content: (Composer, Int) -> Unit,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        if ((flags and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Anchor the dialog window to the bottom of the screen
            val parent = composer.consume(LocalView).parent
            (parent as DialogWindowProvider).window.setGravity(Gravity.BOTTOM)
            // Adds 12dp of horizontal padding after the caller's modifier chain, which leaves a
            // gap between the surface and the screen edges.
            val surfaceModifier = c_2.n(
                q_2.q(q_2.h(modifier)).padding(horizontal = 12.dp),
                c_2.l(composer),
            )
            val shape = (composer.consume(g0_2.a) as f0_2).d
            // The surface uses the modal background colour, not the default background that the
            // full-screen sheet uses.
            val color = colorResource(R.color.background_modal, composer, 0)
            // Zero elevations and a null border are passed, and the Surface's body is the
            // innermost lambda below.
            Surface(
                surfaceModifier, shape, color, 0L, 0.0f, 0.0f, null,
                composableLambda(composer, 1467641719, true, BottomDialogSurfaceContentLambda(changed, content)),
                composer, 12582912, 120,
            )
        }
    }
}

internal class BottomDialogSurfaceContentLambda(
    private val changed: Int,
    private val content: (Composer, Int) -> Unit,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        if ((flags and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Shift 6 selects the content field of the flags that BottomDialogContentLambda
            // stored, the same offset FullScreenBottomSheetContentLambda uses for its content.
            content.invoke(composer, (changed shr 6) and 0xe)
        }
    }
}
