/*
 * Decides whether a change of item is announced, writing a numbered announcement from the counter
 * and clearing the pending item id.
 */
package com.telmelia.featurev2.home

import unnamed.AnnouncedItem
import unnamed.HomeAccessibilityAnnouncement
import unnamed.ValueSetter

private fun announceItemChange(
    isEnabled: Boolean,
    previousItem: AnnouncedItem?,
    newItemText: String,
    pendingItemId: ValueSetter,
    announcementCounter: ValueSetter,
    pendingAnnouncementId: ValueSetter,
) {
    // With no pending item id, nothing changes.
    val currentItem = pendingItemId.value ?: return
    when {
        isEnabled && previousItem != null && previousItem != currentItem -> {
            // The counter is raised before the announcement is built, so a counter of 3 gives an
            // announcement numbered 4.
            announcementCounter.value++
            pendingAnnouncementId.value = HomeAccessibilityAnnouncement(
                announcementCounter.value,
                newItemText,
            )
            pendingItemId.value = null
        }
        // When enabled and the previous item equals the pending one, neither branch runs and the
        // pending id is kept.
        !isEnabled || previousItem == null -> {
            pendingItemId.value = null
        }
    }
}
