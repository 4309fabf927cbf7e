package com.telmelia.feature.home.renameconversation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** Draws the rename sheet (RenameConversationScreen) on the composer that a compiled-form caller holds. */
internal fun RenameConversationSheet(viewModel: RenameConversationViewModel, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = { RenameConversationScreen(viewModel) }
    (content as (Composer, Int) -> Unit).invoke(composer, changed)
}
