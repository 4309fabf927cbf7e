package com.telmelia.featurev2.contactdetails

import androidx.compose.foundation.pager.PagerState

private suspend fun scrollToPageIfNeeded(
    pagerState: PagerState,
    page: Int,
) {
    // The scroll is skipped when the pager already shows page.
    if (pagerState.currentPage != page) {
        pagerState.scrollToPage(page)
    }
}
