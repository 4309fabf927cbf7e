package com.telmelia.featurev2.home

import unnamed.FrameClockUtil
import unnamed.ScrollToTopRequester
import unnamed.SwitchFunction3
import kotlin.coroutines.coroutineContext

/** Waits for the next frame, then requests a scroll to top. */
internal suspend fun awaitFrameWithSwitch9(scrollToTaskTop: ScrollToTopRequester) {
    // The clock comes from the calling coroutine's context; the scroll waits for its frame.
    FrameClockUtil.frameClock(coroutineContext).awaitFrame(SwitchFunction3(9))
    // Unlike applyTaskFilters, the scroll is requested whatever tab is selected.
    ScrollToTopRequester.request(scrollToTaskTop)
}
