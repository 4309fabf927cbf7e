package com.telmelia.domain.implementation.inbox

import com.telmelia.logging.logger.LogLevel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.ConfigInterface
import unnamed.ContactSuggestionParams
import unnamed.EmptySerializer
import unnamed.ExecutionContext
import unnamed.LoggedFlowUseCase
import unnamed.Loggers
import unnamed.ObserveCallsListIsInForegroundCondition
import unnamed.SupervisorCoroutineScope
import unnamed.UseCase
import unnamed.executeProcess

class UpdateStaleConversationParticipantStatusesProcess(
	private val scope: SupervisorCoroutineScope,
	private val condition: ObserveCallsListIsInForegroundCondition,
	private val settings: ConfigInterface,
) : LoggedFlowUseCase<EmptySerializer, Unit> {
	override val logLevel: LogLevel
		get() = Loggers.current.useCaseLogLevel
	override val dependencies: Set<UseCase<*, *>?>
		get() = emptySet()
	override val name: String
		get() = "UpdateStaleConversationParticipantStatusesProcess"

	override fun createFlow(useCases: ContactSuggestionParams, params: EmptySerializer) {
		// Refreshes stale participant statuses on a fixed interval while the condition holds.
		scope.launch {
			// Never exits on its own; cancelling scope stops it at the delay.
			while (true) {
				// Checked on every tick, so a false result skips only this refresh and polling
				// continues.
				if (condition()) {
					useCases.updateStaleParticipantStatuses(settings)
				}
				// Runs whether or not the refresh ran; the first refresh happens at launch without
				// waiting an interval.
				delay(ConfigInterface.STALE_PARTICIPANT_STATUS_UPDATE_INTERVAL.inWholeMilliseconds)
			}
		}
	}

	override fun execute(params: EmptySerializer, context: ExecutionContext) {
		executeProcess(this, params, null)
	}

	override fun logAttributes(params: EmptySerializer): Map<String, Any?> = emptyMap()
}
