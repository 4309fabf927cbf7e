package com.telmelia.feature.conversation.single.interaction

import wq.ActivityItem

/** Comment items never report this flag as set. */
internal val commentItemDisabled: (ActivityItem) -> Boolean = { false }
