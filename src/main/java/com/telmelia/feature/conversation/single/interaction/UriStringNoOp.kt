/*
 * Callback taking a Uri and a string that ignores both.
 */
package com.telmelia.feature.conversation.single.interaction

import android.net.Uri

internal val UriStringNoOp: (Uri, String) -> Unit = { _, _ -> }
