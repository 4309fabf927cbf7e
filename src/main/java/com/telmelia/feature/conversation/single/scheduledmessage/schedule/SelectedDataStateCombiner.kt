/*
 * Packs the selected send-at option, terminal condition, time zone, custom date millis and custom
 * time, in argument order, into one SelectedData; ViewStateCombiner reads these five fields back
 * when it builds the view state.
 */
package com.telmelia.feature.conversation.single.scheduledmessage.schedule

import unnamed.NamedValue3
import unnamed.SelectedData
import unnamed.SendAtOption
import unnamed.TimeOfDay
import kotlinx.datetime.TimeZone as TimeZoneId

internal class SelectedDataStateCombiner :
    (SendAtOption?, NamedValue3, TimeZoneId?, Long?, TimeOfDay) -> SelectedData {
    override fun invoke(
        sendAtOption: SendAtOption?,
        terminalCondition: NamedValue3,
        zoneId: TimeZoneId?,
        dateMillis: Long?,
        time: TimeOfDay,
    ): SelectedData =
        SelectedData(
            sendAtOption,
            terminalCondition,
            zoneId,
            dateMillis,
            time,
        )
}
