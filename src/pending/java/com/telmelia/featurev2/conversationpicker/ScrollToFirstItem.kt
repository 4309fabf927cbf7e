/*
 * A private suspend helper that calls k with 0 on the given state.
 */
package com.telmelia.featurev2.conversationpicker

import androidx.compose.foundation.lazy.b

private suspend fun scrollToFirstItem(lazyListState: b) {
    lazyListState.k(0)
}
