/*
 * Launches the recorder in its own scope on each emission while the recorded flag is unset,
 * ignoring the emitted value.
 */
package com.telmelia.account

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class RecordSignupFlowCollector(
    private val recordSignup: SignupIpv4Recorder,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (!recordSignup.settings.service.prefs.getBoolean("signup_ipv4_recorded", false)) {
            // Emit returns at once without waiting for the recorder to finish.
            recordSignup.scope.launch {
                recordSignup()
            }
        }
    }
}
