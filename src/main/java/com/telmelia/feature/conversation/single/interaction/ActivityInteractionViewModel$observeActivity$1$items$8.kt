package com.telmelia.feature.conversation.single.interaction

import unnamed.ReactionId

/** Reaction callback for activity items that does nothing. */
internal val ignoreReactionId: (ReactionId) -> Unit = {}
