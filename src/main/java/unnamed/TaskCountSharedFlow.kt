/*
 * Shares one overdue-task-count stream across the app. It maps the current workspace state to its
 * user id, loads the count through manager each time that id changes, and replays the latest count
 * to new subscribers. getTotal turns a null count into 0.
 */
package unnamed

import com.telmelia.featurev2.tasklist.data.LoadMyOverdueTaskCount
import com.telmelia.identity.workspace.WorkspaceManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import com.telmelia.featurev2.tasklist.data.invoke
import kotlinx.coroutines.flow.shareIn

class TaskCountSharedFlow(
    val manager: LoadMyOverdueTaskCount,
    workspaceManager: WorkspaceManager,
    applicationScope: ApplicationScope
) {

    /**
     * flatMapLatest cancels the previous user's count stream when the id changes, and a null
     * workspace state still reaches manager as a null id. The second distinctUntilChanged drops
     * repeated counts. WhileSubscribed stops the upstream when nobody collects.
     */
    val overdueTaskCount = workspaceManager.currentWorkspaceState.map { it?.userId }
        .distinctUntilChanged()
        .flatMapLatest { workspace -> manager(workspace) }
        .distinctUntilChanged()
        .shareIn(
            applicationScope,
            started = SharingStarted.WhileSubscribed(),
            replay = 1
        )

    /** The signed-in user's overdue task count in the current workspace. */
    fun getTotal(): Flow<Int> = overdueTaskCount.map { it ?: 0 }
}
