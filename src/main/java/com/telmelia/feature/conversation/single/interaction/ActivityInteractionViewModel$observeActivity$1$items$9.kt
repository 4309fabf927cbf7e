package com.telmelia.feature.conversation.single.interaction

/** Text callback for activity items that does nothing. */
internal val ignoreText: (String) -> Unit = {}
