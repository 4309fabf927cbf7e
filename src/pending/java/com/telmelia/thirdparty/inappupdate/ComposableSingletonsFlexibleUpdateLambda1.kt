package com.telmelia.thirdparty.inappupdate

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.telmelia.R
import typography.AppTypography

// Centered "update" label with a fixed line height.
val ComposableSingletonsFlexibleUpdateLambda1Lambda: @Composable () -> Unit = {
    Text(
        text = stringResource(R.string.update),
        textAlign = TextAlign.Center,
        lineHeight = 20.sp,
        style = AppTypography.buttonLabel,
    )
}
