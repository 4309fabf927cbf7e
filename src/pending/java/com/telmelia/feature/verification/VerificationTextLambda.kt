/*
 * Saves the title and subtitle resource ids and the change mask from a VerificationText call so
 * the composer can replay it as a restart block.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.feature.verification

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Re-runs VerificationText with its original arguments when recomposed.
@Suppress("ktlint:compose:content-emitter-declaration-check", "ktlint:compose:lambda-param-in-effect-check")
internal class VerificationTextLambda(
  private val textResId: Int,
  private val subtitleResId: Int,
  private val changed: Int,
) : Function2<Composer?, Int, Unit> {
  override fun invoke(
    composer: Composer?,
    force: Int,
  ) {
    // Bit 0 of changed is set to force the rerun, and the composer's force argument is never read.
    VerificationText(
      textResId = textResId,
      subtitleResId = subtitleResId,
      composer = composer,
      changed = updateChangedFlags(changed or 1),
    )
  }
}
