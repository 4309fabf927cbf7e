/*
 * A ContinuationImpl that carries syncAlerts' state across suspensions, with two int state fields
 * and two int counters beside the untyped fields.
 */
package com.telmelia.domain.implementation.workspace.usecase

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SyncAlertsOnInvokeContinuation(
    val useCase: SyncAlertsUseCase,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    var resumeState: Int = 0

    var alertIndex: Int = 0

    var continuationResult: Any? = null

    var pendingRequest: Any? = null

    var pendingAlerts: Any? = null

    var pendingAccount: Any? = null

    var resumeState2: Int = 0

    var pendingScope: Any? = null

    var pendingSettings: Any? = null

    var pendingCursor: Any? = null

    var pendingBatch: Any? = null

    var pendingCount: Any? = null

    var pendingIndex: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.continuationResult = result
        // The flag goes on resumeState2; resumeState, alertIndex and pendingIndex are not touched
        // here. syncAlerts then runs with null request and alerts and this object.
        this.resumeState2 = this.resumeState2 or Int.MIN_VALUE
        return useCase.syncAlerts(request = null, alerts = null, this)
    }
}
