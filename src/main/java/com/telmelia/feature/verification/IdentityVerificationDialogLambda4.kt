/*
 * Holds a composable slot that shows the cancel-subscription label as a Text with no explicit
 * style, so its font and color come from the surrounding Material theme.
 */
package com.telmelia.feature.verification

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.telmelia.R

@Suppress("ktlint:compose:content-emitter-declaration-check", "ktlint:compose:lambda-param-in-effect-check", "ktlint:compose:modifier-missing-check")
internal val IdentityVerificationDialogLambda4: @Composable () -> Unit = {
  Text(
    text = stringResource(R.string.cancel_your_subscription),
  )
}
