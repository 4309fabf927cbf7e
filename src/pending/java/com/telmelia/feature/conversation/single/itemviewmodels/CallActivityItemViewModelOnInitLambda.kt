/*
 * Shows the AI call summary composable for one fixed summary state, following the Compose rule for
 * skipping unchanged content.
 */
package com.telmelia.feature.conversation.single.itemviewmodels

import androidx.compose.runtime.Composer
import callsummaries.CallSummaryState
import com.telmelia.feature.conversation.callsummary.AiCallSummary

private class CallActivityItemViewModelOnInitLambda(
  private val summary: CallSummaryState,
) : (Composer, Int) -> Unit {
  override fun invoke(
    composer: Composer,
    changed: Int,
  ) {
    // It renders unless the changed mask test passes and the composer is skipping; in that case
    // skipToGroupEnd keeps the previous output.
    if (changed and 0x000b != 0x0002 || !composer.skipping) {
      AiCallSummary(
        summary = summary,
      )
    } else {
      composer.skipToGroupEnd()
    }
  }
}
