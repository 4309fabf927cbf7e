/*
 * Counterpart of NextItemOffset: asks getItemAtOffset for the item at offset -1, one position
 * before.
 */
package com.telmelia.feature.conversation.single.interaction

import activityitem.ActivityItem

internal class PreviousItemOffset(
    private val model: ActivityInteractionViewModel,
) : (ActivityItem) -> Any? {
    override fun invoke(activityItem: ActivityItem): Any? = model.getItemAtOffset(activityItem, -1)
}
