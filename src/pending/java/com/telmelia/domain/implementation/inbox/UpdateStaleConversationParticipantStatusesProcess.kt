package com.telmelia.domain.implementation.inbox

import com.telmelia.logging.logger.LogLevel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.ConfigInterface
import unnamed.EmptySerializer
import unnamed.LogLevelDefaults2
import unnamed.LoggedFlowUseCase
import unnamed.ObserveCallsListIsInForegroundCondition
import unnamed.ServiceContext
import unnamed.SupervisorCoroutineScope
import unnamed.UseCaseContext
import unnamed.startProcess

class UpdateStaleConversationParticipantStatusesProcess(
	private val scope: SupervisorCoroutineScope,
	private val condition: ObserveCallsListIsInForegroundCondition,
	private val settings: ConfigInterface,
) : LoggedFlowUseCase<EmptySerializer> {
	override val logLevel: LogLevel
		get() = LogLevelDefaults2.current.useCaseLogLevel
	override val tags: Set<String>
		get() = emptySet()
	override val name: String
		get() = "UpdateStaleConversationParticipantStatusesProcess"

	override fun createFlow(context: UseCaseContext, params: EmptySerializer): Job {
		// Refreshes stale participant statuses on a fixed interval while the condition holds.
		return scope.launch {
			// Never exits on its own; cancelling scope stops it at the delay.
			while (true) {
				// Checked on every tick, so a false result skips only this refresh and polling
				// continues.
				if (condition()) {
					context.updateStaleParticipantStatuses(settings)
				}
				// Runs whether or not the refresh ran; the first refresh happens at launch without
				// waiting an interval.
				delay(ConfigInterface.STALE_PARTICIPANT_STATUS_UPDATE_INTERVAL.inWholeMilliseconds)
			}
		}
	}

	override fun start(params: EmptySerializer, serviceContext: ServiceContext): Job {
		return startProcess(this, params, null)
	}

	override fun getLogFields(params: EmptySerializer): Map<String, Any?> = emptyMap()
}
