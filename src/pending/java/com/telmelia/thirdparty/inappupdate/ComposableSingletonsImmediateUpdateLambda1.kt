package com.telmelia.thirdparty.inappupdate

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.telmelia.R
import typography.AppTypography

// Centered "update" label in the primary color.
val ComposableSingletonsImmediateUpdateLambda1Lambda: @Composable () -> Unit = {
    Text(
        text = stringResource(R.string.update),
        color = colorResource(R.color.primary_default),
        textAlign = TextAlign.Center,
        style = AppTypography.buttonLabel,
    )
}
