/*
 * Sets the produced value to a formatted inbox-count label, or null for counts of one or less.
 */
package com.telmelia.featurev2.tasklist.filters

import org.jetbrains.compose.resources.getString
import unnamed.ProducedValueScope
import unnamed.ResStrings

internal suspend fun ProducedValueScope<String?>.multipleInboxesLabel(inboxCount: Int) {
    val label = if (inboxCount <= 1) null
    else getString(ResStrings.multipleInboxes.value, inboxCount)

    value = label
}
