/*
 * Holds a composable slot that shows the government-ID verification option by passing a title
 * string resource and a subtitle string resource to VerificationText.
 */
package com.telmelia.feature.verification

import androidx.compose.runtime.Composable
import com.telmelia.R

@Suppress("ktlint:compose:content-emitter-declaration-check", "ktlint:compose:lambda-param-in-effect-check", "ktlint:compose:modifier-missing-check")
internal val IdentityVerificationDialogLambda1: @Composable () -> Unit = {
  VerificationText(
    textResId = R.string.identity_verification_verify_with_government_id,
    subtitleResId = R.string.identify_verification_verify_with_government_id_subtitle,
  )
}
