package com.telmelia.featurev2.taskdetail

import androidx.compose.foundation.pager.PagerState

/**
 * Scrolls the pager to the target page without animation if it is not already showing it.
 */
internal suspend inline fun scrollToTargetIfNeeded(
    pagerState: PagerState,
    scrollTarget: TaskPagerState,
) {
    val currentPage = pagerState.currentPage
    val targetIndex = scrollTarget.currentIndex
    // This compares currentPage, so a pager still animating toward the target still gets scrolled.
    if (currentPage == targetIndex) return
    pagerState.scrollToPage(targetIndex)
}
