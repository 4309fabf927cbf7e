package com.telmelia.featurev2.home

import unnamed.FrameClockUtil
import unnamed.ScrollToTopRequester
import unnamed.SwitchFunction3
import kotlin.coroutines.coroutineContext

/** Waits for the next frame, then requests a scroll to top. */
internal suspend fun awaitFrameWithSwitch10(scrollToTaskTop: ScrollToTopRequester) {
    // Same as awaitFrameWithSwitch9 except for the number given to SwitchFunction3.
    FrameClockUtil.frameClock(coroutineContext).awaitFrame(SwitchFunction3(10))
    // The scroll is requested after the frame, whatever tab is selected.
    ScrollToTopRequester.request(scrollToTaskTop)
}
