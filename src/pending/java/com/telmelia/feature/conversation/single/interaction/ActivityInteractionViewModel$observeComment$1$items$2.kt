package com.telmelia.feature.conversation.single.interaction

import ct.CommentId

/** Comment id callback that does nothing. */
internal val ignoreCommentId: (CommentId) -> Unit = {}
