package com.telmelia.featurev2.contactdetails

import androidx.compose.foundation.pager.d

private suspend fun scrollToPageIfNeeded(
    pagerState: d,
    page: Int,
) {
    // d.g is skipped when pagerState.d.a() already equals page.
    if (pagerState.d.a() != page) {
        d.g(pagerState, page)
    }
}
