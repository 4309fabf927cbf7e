package com.telmelia.feature.conversation.single.scheduledmessage.list

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import unnamed.ScheduledMessageListViewModel

/** Draws the scheduled messages screen on the composer that a compiled-form caller holds. */
fun ScheduledMessageListScreen(viewModel: ScheduledMessageListViewModel, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = { ScheduledMessageListScreen(viewModel) }
    (content as (Composer, Int) -> Unit).invoke(composer, changed)
}
