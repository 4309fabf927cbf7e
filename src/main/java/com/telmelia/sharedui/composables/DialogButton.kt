package com.telmelia.sharedui.composables

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A dialog's full button: the material button with the colours and padding its caller gives. */
@Composable
fun DialogButton(
    onClick: () -> Unit,
    modifier: Modifier,
    colors: ButtonColors,
    contentPadding: PaddingValues,
    content: @Composable RowScope.() -> Unit,
) {
    Button(onClick = onClick, modifier = modifier, colors = colors, contentPadding = contentPadding, content = content)
}
