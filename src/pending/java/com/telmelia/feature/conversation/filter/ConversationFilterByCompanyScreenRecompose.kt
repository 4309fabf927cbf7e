/*
 * Restarts the company filter screen with the same view model when Compose recomposes its scope.
 */
package com.telmelia.feature.conversation.filter

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/** @see ConversationFilterByCompanyScreen */
private class ConversationFilterByCompanyScreenRecompose(private val viewModel: ConversationFilterByCompanyViewModel,
    private val `$changed`: Int) : Function2<Composer, Int, Unit> {
  override fun invoke(`$composer`: Composer, force: Int): Unit {
    // The force argument is unused; OR-ing 1 into the saved flags marks the restarted call as
    // forced.
    ConversationFilterPanels.ConversationFilterByCompanyScreen(viewModel = viewModel, `$composer` = `$composer`, `$changed` = updateChangedFlags(`$changed` or 1))
  }
}
