/*
 * Item callback that ignores the ActivityItem passed to it.
 */
package com.telmelia.feature.conversation.single.interaction

import activityitem.ActivityItem

internal val NoOpItemCallback: (ActivityItem) -> Unit = { }
