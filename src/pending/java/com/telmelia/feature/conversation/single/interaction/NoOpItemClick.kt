/*
 * Click callback for an ActivityItem that does nothing.
 */
package com.telmelia.feature.conversation.single.interaction

import activityitem.ActivityItem

internal val NoOpItemClick: (ActivityItem) -> Unit = { }
