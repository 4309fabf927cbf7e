/*
 * Collects the switching flow, sending each additional-call state it produces to the given
 * collector.
 */
package com.telmelia.domain.implementation.call.usecase

import kotlinx.coroutines.flow.FlowCollector
import unnamed.AdditionalCallState
import unnamed.SwitchingFlow2

private suspend fun SwitchingFlow2.collectSwitching(collector: FlowCollector<AdditionalCallState>) {
    collect(collector)
}
