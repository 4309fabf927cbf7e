package com.telmelia.featurev2.contactdetails

import androidx.compose.foundation.pager.PagerState

/**
 * Scrolls to page without the page check that scrollToPageIfNeeded makes.
 */
internal suspend fun scrollToPage(
    pagerState: PagerState,
    page: Int,
) {
    pagerState.scrollToPage(page)
}
