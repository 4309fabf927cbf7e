/*
 * Reaction-id callback that ignores its argument, for slots needing a handler.
 */
package com.telmelia.feature.conversation.single.interaction

import unnamed.ReactionId

internal val ReactionIdNoOp: (ReactionId) -> Unit = { }
