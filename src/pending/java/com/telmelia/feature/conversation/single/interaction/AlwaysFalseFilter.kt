/*
 * Predicate that rejects every ActivityItem, whatever its contents.
 */
package com.telmelia.feature.conversation.single.interaction

import activityitem.ActivityItem

internal val AlwaysFalseFilter: (ActivityItem) -> Boolean = { false }
