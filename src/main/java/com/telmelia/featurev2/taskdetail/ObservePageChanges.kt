package com.telmelia.featurev2.taskdetail

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow

/**
 * Observes the pager's page and invokes the callback on each change.
 * Runs until the coroutine is cancelled.
 */
internal suspend inline fun observePageChanges(
    pagerState: PagerState,
    crossinline onPageChanged: (Int) -> Unit,
) {
    // targetPage changes as soon as a scroll heads toward a page. snapshotFlow skips repeated
    // equal values, so each page is reported once per change.
    snapshotFlow { pagerState.targetPage }
        .collect { onPageChanged(it) }
}
