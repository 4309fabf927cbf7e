/*
 * Maps an activity entry item to its body string, unchanged, for use as a selector function.
 */
package com.telmelia.feature.conversation.single.mapper

import activitymodel.ActivityEntryItem

internal object CallSummaryEntryBodySelector : (ActivityEntryItem) -> String {
    override fun invoke(activity: ActivityEntryItem): String {
        return activity.body
    }
}
