package com.telmelia.feature.conversation.single.interaction

import unnamed.CommentId

/** Comment id callback that does nothing. */
internal val ignoreCommentId: (CommentId) -> Unit = {}
