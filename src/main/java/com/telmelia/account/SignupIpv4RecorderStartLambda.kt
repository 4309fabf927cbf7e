/*
 * Watches the current workspace id and switches to that workspace's state flow. Each time the
 * state goes from absent to present, it hands true to the signup collector.
 */
package com.telmelia.account

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull

internal class SignupIpv4RecorderStartLambda(
    private val recorder: SignupIpv4Recorder,
) {
    suspend fun invoke() {
        recorder.workspace.currentWorkspaceState
            .mapNotNull { it?.id }
            .distinctUntilChanged()
            .flatMapLatest { workspaceId ->
                recorder.workspace.observeWorkspaceState(workspaceId)
            }.map { it != null }
            .distinctUntilChanged()
            .filter { it }
            .collect(RecordSignupFlowCollector(recorder))
    }
}
