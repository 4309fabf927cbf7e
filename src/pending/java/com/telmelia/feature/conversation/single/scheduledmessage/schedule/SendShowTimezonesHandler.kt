package com.telmelia.feature.conversation.single.scheduledmessage.schedule

import java.time.ZoneId
import kotlin.time.toJavaInstant

private class SendShowTimezonesHandler(private val viewModel: ScheduleMessageViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.events.trySend(
            ShowTimezones(
                fromZone = viewModel.selectedTimeZone.value,
                toZone = viewModel.selectedDate.value,
                utcLabel = run {
                    val zoneId = viewModel.selectedDate.value?.id
                    // Catalog label first, else the offset at clock.now(), e.g. Europe/Berlin in
                    // summer gives UTC+02:00; no zone gives an empty label.
                    ZoneCatalog.value.find { it.zoneId == zoneId }?.utcLabel
                        ?: zoneId?.let { "UTC${ZoneId.of(it).rules.getOffset(viewModel.clock.now().toJavaInstant()).id}" }
                        ?: ""
                }
            )
        )
    }
}
