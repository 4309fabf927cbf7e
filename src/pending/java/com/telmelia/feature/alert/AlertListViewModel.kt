package com.telmelia.feature.alert

import com.telmelia.domain.implementation.inbox.usecase.ObserveAlertsUseCase
import com.telmelia.domain.implementation.workspace.usecase.MarkAlertsAsOpenedUseCase
import com.telmelia.domain.implementation.workspace.usecase.MarkAlertsAsUnopenedUseCase
import com.telmelia.domain.implementation.workspace.usecase.MarkAlertsDeletedUseCase
import com.telmelia.domain.implementation.workspace.usecase.MarkAllAlertsAsReadUseCase
import unnamed.ServiceContext
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import unnamed.AlertListViewState
import androidx.lifecycle.ViewModel
import unnamed.ComposeHelpers4
import unnamed.CoroutineDispatchers
import unnamed.DraftRepository
import unnamed.LogConfig
import unnamed.ResourceHelper
import com.telmelia.common.sharingStarted

class AlertListViewModel(
	private val alertsRepository: ResourceHelper,
	private val inboxUseCase: ObserveAlertsUseCase,
	private val workspaceRepository: DraftRepository,
	private val workspaceUseCase: MarkAlertsDeletedUseCase,
	private val workspaceLookupUseCase: MarkAlertsAsOpenedUseCase,
	private val workspaceStateUseCase: MarkAlertsAsUnopenedUseCase,
	private val alertUseCase: MarkAllAlertsAsReadUseCase,
	private val dispatchers: CoroutineDispatchers
) : ViewModel() {
	private val alertCount = MutableStateFlow(0)
	private val selectedAlert = MutableStateFlow<Any?>(null)
	private val errorMessage = MutableStateFlow<Int?>(null)
	private val loading = MutableStateFlow<Boolean?>(null)

	// Screen state, traced as a screen performance measurement
	val screenState = Performance.trackFlow(
		ServiceContext(
			ServiceContext.Operation.Screen,
			SCREEN_NAME,
			null,
			LogConfig(
				LogLevel.INFO,
				setOf("screen_performance"),
				mapOf("screen_name" to SCREEN_NAME)
			)
		),
		AlertListStateSource(this, 2)
	).stateIn(
		ComposeHelpers4.viewModelScope(this),
		sharingStarted,
		AlertListViewState.EMPTY
	)

	/**
	 * RENDEZVOUS: send suspends until a collector takes the event, and receiveAsFlow hands each
	 * event to only one collector.
	 */
	private val eventChannel = Channel<Any>(Channel.RENDEZVOUS)
	val events = eventChannel.receiveAsFlow()

	/**
	 * Runs after the property initializers above it, since Kotlin runs them in declaration order.
	 * Moving this block higher would let observeAlerts read uninitialized flows.
	 */
	init {
		observeAlerts()
	}

	@OptIn(ExperimentalCoroutinesApi::class)
	private fun observeAlerts() {
		// Clears any shown error each time alertCount emits a new value, including the initial 0.
		// StateFlow drops repeated equal values, so an unchanged count does not clear it.
		alertCount
			.mapLatest { count -> count }
			.onEach { errorMessage.value = null }
			.launchIn(ComposeHelpers4.viewModelScope(this))
	}

	private companion object {
		const val SCREEN_NAME = "alert_list_screen"
	}
}
