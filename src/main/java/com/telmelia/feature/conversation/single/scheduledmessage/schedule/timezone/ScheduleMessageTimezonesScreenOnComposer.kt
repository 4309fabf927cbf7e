package com.telmelia.feature.conversation.single.scheduledmessage.schedule.timezone

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import unnamed.ScheduleTimezoneViewModel

/** Draws the time zone screen (ScheduleMessageTimezoneScreen) on the composer that a compiled-form caller holds. */
internal fun ScheduleMessageTimezonesScreen(viewModel: ScheduleTimezoneViewModel, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = { ScheduleMessageTimezoneScreen(viewModel) }
    (content as (Composer, Int) -> Unit).invoke(composer, changed)
}
