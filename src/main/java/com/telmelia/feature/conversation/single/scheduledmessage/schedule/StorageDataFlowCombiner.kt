/*
 * Pairs the active scheduled message, possibly null, with the timezone-callout opt-out flag in one
 * StorageData, read by ScheduleClickedAction and ViewStateCombiner.
 */
package com.telmelia.feature.conversation.single.scheduledmessage.schedule

import unnamed.ScheduledMessage
import unnamed.StorageData

internal class StorageDataFlowCombiner :
    (ScheduledMessage?, Boolean) -> StorageData {
    override fun invoke(
        activeMessage: ScheduledMessage?,
        hasOptedOut: Boolean,
    ): StorageData =
        StorageData(
            activeMessage = activeMessage,
            hasUserOptedOutOfShowingTimezoneCallout = hasOptedOut,
        )
}
