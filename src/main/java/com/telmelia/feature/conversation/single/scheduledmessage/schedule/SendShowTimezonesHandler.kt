/*
 * Handler that posts a show-timezones event with the selected zone, the recipient zone and a label
 * for the recipient's current UTC offset.
 */
package com.telmelia.feature.conversation.single.scheduledmessage.schedule

import java.time.ZoneId
import kotlin.time.toJavaInstant
import unnamed.ShowTimezones
import unnamed.ZoneCatalog

internal class SendShowTimezonesHandler(private val viewModel: ScheduleMessageViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.events.trySend(
            ShowTimezones(
                selectedTimezoneId = viewModel.selectedTimeZone.value,
                recipientTimezoneId = viewModel.recipientZoneId.value,
                recipientTimezoneOffset = run {
                    // The label comes first from the catalog entry with the same id. Otherwise it
                    // is built from the zone rules at the clock's current instant, so an offset of
                    // +02:00 gives "UTC+02:00". With no recipient zone it is an empty string.
                    val zoneId = viewModel.recipientZoneId.value?.id
                    // ZoneId.of throws for an id it cannot parse, so the fallback relies on the
                    // recipient id being a valid zone id.
                    ZoneCatalog.zones.value.find { it.id == zoneId }?.offset
                        ?: zoneId?.let { "UTC${ZoneId.of(it).rules.getOffset(viewModel.clock.now().toJavaInstant()).id}" }
                        ?: ""
                }
            )
        )
    }
}
