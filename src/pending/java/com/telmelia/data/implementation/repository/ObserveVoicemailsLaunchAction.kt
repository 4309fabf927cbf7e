package com.telmelia.data.implementation.repository

import kotlinx.coroutines.flow.FlowCollector
import unnamed.ServiceContext

// Runs when the voicemails flow starts: kicks off a fetch in the repository's scope.
internal class ObserveVoicemailsLaunchAction(
    private val repository: AccountRepositoryImpl,
    private val context: ServiceContext,
) {

    /**
     * Suspends until fetchVoicemails returns, so the flow continues only after that call finishes.
     */
    internal suspend operator fun invoke(collector: FlowCollector<*>) {
        repository.fetchVoicemails(context)
    }
}
