package com.telmelia.common.android.sharedui.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A screen's body: [content] in a column on [modifier], scrolled when it is taller than the screen. */
@Composable
fun ScreenContainer(modifier: Modifier, content: @Composable () -> Any?) {
    Column(modifier.verticalScroll(rememberScrollState())) {
        content()
    }
}
