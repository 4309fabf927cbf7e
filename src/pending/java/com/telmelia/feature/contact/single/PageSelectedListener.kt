/*
 * For a page index, it first reports the matching tab through the callback and then launches a
 * coroutine in scope that calls pagerState.g with that same index.
 */
package com.telmelia.feature.contact.single

import androidx.compose.foundation.pager.d
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PageSelectedListener(private val callback: (ContactScreenState.Tab) -> Unit, private val scope: CoroutineScope, private val pagerState: d) : (Int) -> Unit {
    override fun invoke(selectedPage: Int) {
        callback.invoke(ContactScreenComponents.tabForIndex(selectedPage))
        scope.launch {
            pagerState.g(selectedPage)
        }
    }
}
