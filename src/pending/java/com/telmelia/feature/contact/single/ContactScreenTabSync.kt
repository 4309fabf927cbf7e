/*
 * Forwards each new value of the snapshot state read from pagerState to onTabSelected; sync
 * suspends while it collects, so it runs until its coroutine is cancelled.
 */
package com.telmelia.feature.contact.single

import androidx.compose.foundation.pager.d
import androidx.compose.runtime.snapshotFlow

internal class ContactScreenTabSync(
    private val pagerState: d,
    private val onTabSelected: (Int) -> Unit,
) {
    suspend fun sync() {
        snapshotFlow { pagerState.i.a }
            .collect { selectedPage ->
                onTabSelected(selectedPage)
            }
    }
}
