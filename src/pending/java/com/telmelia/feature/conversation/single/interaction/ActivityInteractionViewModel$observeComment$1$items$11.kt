/*
 * Returns a callback moving the selection one step forward from an item.
 */
package com.telmelia.feature.conversation.single.interaction

import wq.ActivityItem

internal fun ActivityInteractionViewModel.commentMoveNext() = { item: ActivityItem -> moveSelection(item, 1) }
