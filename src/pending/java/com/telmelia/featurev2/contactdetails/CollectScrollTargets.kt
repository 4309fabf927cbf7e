/*
 * Builds a snapshotFlow over the pager and collects it with the action-callback holder; collect
 * suspends until the calling coroutine is cancelled.
 */
package com.telmelia.featurev2.contactdetails

import androidx.compose.foundation.pager.d
import androidx.compose.runtime.snapshotFlow
import unnamed.PagerScrollTargetProvider
import unnamed.SwitchingFlowCollector
import unnamed.ValueHolder

private suspend fun collectScrollTargets(
    pagerState: d,
    stateHolder: ValueHolder<(Action) -> Unit>
) {
    snapshotFlow(PagerScrollTargetProvider(pagerState, 0))
        .collect(SwitchingFlowCollector(stateHolder, 2))
}
