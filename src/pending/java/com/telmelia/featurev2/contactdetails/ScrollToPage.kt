package com.telmelia.featurev2.contactdetails

import androidx.compose.foundation.pager.d

/**
 * Calls d.g without the page check that scrollToPageIfNeeded makes.
 */
internal suspend fun scrollToPage(
    pagerState: d,
    page: Int,
) {
    d.g(pagerState, page)
}
