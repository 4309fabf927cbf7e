package com.telmelia.feature.conversation.single.interaction

import android.net.Uri

/** Link callback for comment items that does nothing. */
internal val ignoreCommentLink: (Uri, String) -> Unit = { _, _ -> }
