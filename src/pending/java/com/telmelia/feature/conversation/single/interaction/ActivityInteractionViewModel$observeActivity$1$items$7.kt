package com.telmelia.feature.conversation.single.interaction

import lt.Contact

/** Contact callback for activity items that does nothing. */
internal val ignoreContact: (Contact) -> Unit = {}
