/*
 * Spacers and modifiers that pad content away from the system navigation and status bars. Each
 * spacer applies its modifier to an empty Spacer, so its height comes from the inset padding
 * alone.
 */
package com.torderio.abhimanyu.composeemojipicker.utils

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.areStatusBarsVisible
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.LocalDensity

@Composable
internal fun NavigationBarPadding() {
    Spacer(
        modifier = Modifier.navigationBarPadding(),
    )
}

@Composable
internal fun StatusBarPadding() {
    Spacer(
        modifier = Modifier.statusBarPadding(),
    )
}

internal fun Modifier.navigationBarPadding(): Modifier = composed {
    // Pads every side the navigation bar occupies, not only the bottom.
    windowInsetsPadding(WindowInsets.navigationBars)
}

// Adds top padding for the status bar only while the status bar is visible.
@OptIn(ExperimentalLayoutApi::class)
internal fun Modifier.statusBarPadding(): Modifier = composed {
    if (WindowInsets.areStatusBarsVisible) {
        val statusBars = WindowInsets.statusBars
        padding(
            top = with(LocalDensity.current) {
                // The inset is read in pixels and converted with the current density, e.g. 72 px
                // at density 3 gives 24 dp.
                statusBars.getTop(this).toDp()
            },
        )
    } else {
        this
    }
}
