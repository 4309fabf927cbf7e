package com.telmelia.featurev2.calldiagnostics.data

import kotlin.coroutines.Continuation
import unnamed.CallStatsEvent
import unnamed.Diagnostics

/**
 * The mapping step of LoadVoiceCallDiagnosticsOperation's flow (its compiled suspend lambda, built
 * there as `new LoadVoiceCallDiagnostics$createObservable$2(2, null)`): each stats sample becomes
 * the screen's Diagnostics through buildCallDiagnostics. The arity and completion arguments are
 * the compiled lambda's; a class of its own needs neither.
 */
@Suppress("UNUSED_PARAMETER")
internal class `LoadVoiceCallDiagnostics$createObservable$2`(arity: Int, completion: Continuation<*>?) :
    suspend (CallStatsEvent) -> Diagnostics {
    override suspend fun invoke(event: CallStatsEvent): Diagnostics = buildCallDiagnostics(event)
}
