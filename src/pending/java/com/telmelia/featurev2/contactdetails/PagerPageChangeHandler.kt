/*
 * Handles a page change by first reporting the matching tab through the current action callback,
 * then scrolling the pager in a new coroutine.
 */
package com.telmelia.featurev2.contactdetails

import androidx.compose.foundation.pager.d
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.UpdateSelectedTabAction
import unnamed.ValueHolder

class PagerPageChangeHandler(
    private val scope: CoroutineScope,
    private val stateHolder: ValueHolder<(Action) -> Unit>,
    private val pagerState: d
) : (Int) -> Unit {
    override fun invoke(page: Int) {
        stateHolder.value.invoke(UpdateSelectedTabAction(page.tabFromIndex()))
        // invoke returns before the scroll finishes.
        scope.launch { scrollToPage(pagerState, page) }
    }
}
