package com.telmelia.feature.conversation.single.interaction

import wq.ActivityItem

/** Comment item callback that does nothing. */
internal val ignoreCommentItem: (ActivityItem) -> Unit = {}
