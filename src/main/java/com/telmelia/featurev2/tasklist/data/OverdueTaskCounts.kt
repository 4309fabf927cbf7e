package com.telmelia.featurev2.tasklist.data

import com.telmelia.identity.workspace.WorkspaceManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import unnamed.OverdueTaskCountChangedData
import unnamed.OverdueTaskCountData

/** The count LoadMyOverdueTaskCount reads as `overdueTaskCount`: the signed-in user's (`me`) in the query's data. */
internal val OverdueTaskCountData.overdueTaskCount: Int
    get() = me.overdueTaskCount

/** The count LoadMyOverdueTaskCount reads as `overdueTaskCount`: the pushed `overdueTaskCountChanged` one. */
internal val OverdueTaskCountChangedData.overdueTaskCount: Int
    get() = overdueTaskCountChanged.count

/**
 * The signed-in user's overdue task count, as TaskCountSharedFlow keeps it for the drawer (it waits:
 * its workspace mapping and the operation's invoke stand nowhere): the count loads again for each workspace user
 * ([LoadMyOverdueTaskCount.createObservable]: the query's count, then the subscription's pushed ones); no count is 0.
 */
internal fun LoadMyOverdueTaskCount.overdueTaskCounts(workspaceManager: WorkspaceManager): Flow<Int> =
    workspaceManager.currentWorkspaceState.map { it?.userId }.distinctUntilChanged()
        .flatMapLatest { flow { emitAll(createObservable(Unit)) } }
        .map { it ?: 0 }
        .distinctUntilChanged()
