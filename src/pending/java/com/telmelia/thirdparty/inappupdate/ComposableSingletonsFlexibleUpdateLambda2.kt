package com.telmelia.thirdparty.inappupdate

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.telmelia.R
import typography.AppTypography

// Centered gray "dismiss" label.
val ComposableSingletonsFlexibleUpdateLambda2Lambda: @Composable () -> Unit = {
    Text(
        text = stringResource(R.string.dismiss),
        color = colorResource(R.color.gray_2),
        textAlign = TextAlign.Center,
        style = AppTypography.buttonLabel,
    )
}
