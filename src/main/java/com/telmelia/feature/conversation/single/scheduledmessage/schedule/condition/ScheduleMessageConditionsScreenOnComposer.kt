package com.telmelia.feature.conversation.single.scheduledmessage.schedule.condition

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import unnamed.ScheduleMessageConditionsViewModel

/** Draws the conditions screen on the composer that a compiled-form caller holds. */
internal fun ScheduleMessageConditionsScreen(viewModel: ScheduleMessageConditionsViewModel, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = { ScheduleMessageConditionsScreen(viewModel) }
    (content as (Composer, Int) -> Unit).invoke(composer, changed)
}
