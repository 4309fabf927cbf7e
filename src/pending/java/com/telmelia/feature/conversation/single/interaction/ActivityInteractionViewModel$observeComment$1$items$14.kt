package com.telmelia.feature.conversation.single.interaction

import wq.ActivityItem

/** Comment item action that does nothing. */
internal val ignoreCommentItemAction: (ActivityItem) -> Unit = {}
