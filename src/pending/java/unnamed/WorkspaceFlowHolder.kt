/*
 * Derives a shared flow from the current workspace state. The state passes through SelectorFlow
 * and is deduplicated. Each new value then restarts the transform built with the crash reporter,
 * the invalidator and this holder.
 */
package unnamed

import com.telmelia.featurev2.avatar.data.`MyUnreadInboxCountManager$special$$inlined$flatMapLatest$1`
import com.telmelia.identity.workspace.WorkspaceManager
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.transformLatest

@OptIn(ExperimentalCoroutinesApi::class)
class WorkspaceFlowHolder(
    val owner: HomeAccountSummaryData,
    workspaceManager: WorkspaceManager,
    crashReporter: CrashReporter,
    unreadCountsInvalidator: UnreadCountsInvalidator,
    applicationScope: ApplicationScope,
) {

    /**
     * transformLatest cancels the running transform when a new value arrives. Output is
     * deduplicated again. One value is replayed to subscribers, and it is dropped as soon as the
     * last subscriber leaves.
     */
    @Suppress("UNCHECKED_CAST")
    val sharedFlow: SharedFlow<Any?> = SelectorFlow(workspaceManager.currentWorkspaceState, 14)
        .distinctUntilChanged()
        .transformLatest(
            `MyUnreadInboxCountManager$special$$inlined$flatMapLatest$1`(
                null,
                crashReporter,
                unreadCountsInvalidator,
                this,
            ) as suspend FlowCollector<Any?>.(Any?) -> Unit,
        )
        .distinctUntilChanged()
        .shareIn(applicationScope, SharingStarted.WhileSubscribed(replayExpirationMillis = 0L), replay = 1)
}
