/*
 * Runs an endless loop in the supervisor scope that, on each pass, calls invokeWithDefaults on the
 * settings with the context's service context only when the condition returns true, then waits a
 * fixed interval. The loop has no exit of its own and ends only when its returned Job is
 * cancelled.
 */
package com.telmelia.domain.implementation.inbox

import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.logging.logger.LogLevel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.ConfigInterface
import unnamed.EmptySerializer
import unnamed.LogLevelDefaults2
import unnamed.LoggedFlowUseCase
import unnamed.NoParams
import unnamed.ServiceContext
import unnamed.SupervisorCoroutineScope
import unnamed.UseCaseContext
import unnamed.startProcess

class UpdateStaleConversationParticipantStatusesProcess(
	private val scope: SupervisorCoroutineScope,
	// Whether the app is in the foreground (the start-up's LifecycleStateTracker).
	private val condition: () -> Boolean,
	private val settings: ConfigInterface,
) : LoggedFlowUseCase<EmptySerializer> {
	override fun getLogLevel(): LogLevel =
		LogLevelDefaults2.current.useCaseLogLevel
	override fun getTags(): Set<String> =
		emptySet()
	override fun getName(): String =
		"UpdateStaleConversationParticipantStatusesProcess"

	override fun createFlow(context: UseCaseContext, params: EmptySerializer): Job {
		// Refreshes stale participant statuses on a fixed interval while the condition holds.
		return scope.launch {
			while (true) {
				if (condition()) {
					settings.invokeWithDefaults(NoParams, context.serviceContext)
				}
				// The wait runs even when the condition is false, so a false check is retried only
				// after a full interval, and delay is the point where cancelling the Job stops the
				// loop.
				delay(ConfigInterface.STALE_PARTICIPANT_STATUS_UPDATE_INTERVAL.inWholeMilliseconds)
			}
		}
	}

	override fun start(params: EmptySerializer, serviceContext: ServiceContext): Job {
		return startProcess(this, params, null)
	}

	override fun getLogFields(params: EmptySerializer): Map<String, Any?> = emptyMap()
}
