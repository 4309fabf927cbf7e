package com.telmelia.feature.alert

import com.telmelia.domain.api.usecase.invokeWithDefaults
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
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import unnamed.AlertId
import unnamed.AlertListItemViewModel
import unnamed.AlertListViewState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import unnamed.CoroutineDispatchers
import unnamed.EmptySerializer
import unnamed.Failure
import unnamed.LogConfig
import unnamed.ObserveAlertsParams
import unnamed.PagingParams
import unnamed.ResourceHelper
import unnamed.ShowAllAlertsActions
import unnamed.ShowSingleAlertActions
import unnamed.ValueBox
import unnamed.ActivityId
import unnamed.ConversationId
import unnamed.OpenCallAction
import unnamed.ShowContactAction
import unnamed.ShowConversationActivity
import unnamed.ShowConversationActivityThread
import unnamed.ShowMember
import unnamed.ShowTaskDetails
import unnamed.UserActivityData
import unnamed.UserId
import com.telmelia.R
import com.telmelia.common.sharingStarted

/**
 * The legacy alerts tab: the stored alerts newest first, opened on a click, marked read while the
 * tab shows, and the single- and all-alert actions (read, unread, delete) chosen from a sheet.
 * The item mapper's message parser (a DraftRepository) waits with the
 * mapper, outside the build.
 */
class AlertListViewModel(
	private val alertsRepository: ResourceHelper,
	internal val inboxUseCase: ObserveAlertsUseCase,
	private val workspaceUseCase: MarkAlertsDeletedUseCase,
	private val workspaceLookupUseCase: MarkAlertsAsOpenedUseCase,
	private val workspaceStateUseCase: MarkAlertsAsUnopenedUseCase,
	private val alertUseCase: MarkAllAlertsAsReadUseCase,
	internal val dispatchers: CoroutineDispatchers
) : ViewModel() {
	internal val alertCount = MutableStateFlow(0)
	internal val selectedAlert = MutableStateFlow<Any?>(null)
	internal val errorMessage = MutableStateFlow<Int?>(null)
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
		)
	) { serviceContext ->
		// One page of every type: no file in the tree names the tabs' alert categories.
		combine(
			inboxUseCase.observe(
				unnamed.UseCaseContext(serviceContext),
				ObserveAlertsParams(null, PagingParams(PAGE_SIZE, 0))
			).flowOn(dispatchers.io),
			errorMessage
		) { alerts, error ->
			val items = alerts.orEmpty().map { AlertListItemViewModel(it) }
			alertCount.value = items.size
			AlertListViewState(0, items, error?.let { alertsRepository.getString2(it) })
		}
	}.filterNotNull().stateIn(
		viewModelScope,
		sharingStarted,
		AlertListViewState.EMPTY
	)

	/**
	 * RENDEZVOUS: send suspends until a collector takes the event, and receiveAsFlow hands each
	 * event to only one collector.
	 */
	private val eventChannel = Channel<Action>(Channel.RENDEZVOUS)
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
			.launchIn(viewModelScope)
	}

	/** Every stored unread alert is marked read (the tab is showing them). */
	fun markAllAlertsAsRead() {
		viewModelScope.launch { alertUseCase.invokeWithDefaults(EmptySerializer.INSTANCE) }
	}

	/** A click opens the alert: it is marked opened, and the screen goes where the alert points. */
	fun onAlertClick(item: AlertListItemViewModel) {
		if (item.alert.openedAt == null) run(AlertAction.ActionType.MARK_READ, listOf(item.alert.id))
		val target = item.alert.data.target() ?: return
		viewModelScope.launch { eventChannel.send(target) }
	}

	/**
	 * Where an alert points, by the ids its data carries: a comment's thread, a conversation at
	 * its activity, a task, a note on a contact, the contact, else the member it is about.
	 */
	private fun UserActivityData.target(): Action? = when {
		conversationId != null && activityId != null && commentId != null -> ShowConversationActivityThread(conversationId, activityId, commentId)
		conversationId != null && activityId != null -> ShowConversationActivity(ConversationId(conversationId), ActivityId(activityId))
		taskId != null -> ShowTaskDetails(taskId)
		contactId != null && noteId != null -> OpenCallAction(contactId, noteId)
		contactId != null -> ShowContactAction(contactId)
		userId != null -> ShowMember(UserId(userId))
		else -> null
	}

	/** A long click offers the alert's actions: read or unread, as it is not or is opened, and delete. */
	fun showSingleAlertActions(item: AlertListItemViewModel) {
		val id = item.alert.id
		val toggle = if (item.alert.openedAt == null) {
			SingleAlertAction(R.string.mark_read, R.drawable.ic_check, AlertAction.ActionType.MARK_READ, id, false)
		} else {
			SingleAlertAction(R.string.mark_unread, R.drawable.ic_mark_unread, AlertAction.ActionType.MARK_UNREAD, id, false)
		}
		val delete = SingleAlertAction(R.string.delete, R.drawable.ic_delete, AlertAction.ActionType.DELETE, id, true)
		viewModelScope.launch { eventChannel.send(ShowSingleAlertActions(listOf(toggle, delete))) }
	}

	/** The actions on every shown alert. */
	fun showAllAlertsActions() {
		val markAll = AllAlertsAction(R.string.mark_all_as_read, R.drawable.ic_check, AlertAction.ActionType.MARK_READ, false)
		viewModelScope.launch { eventChannel.send(ShowAllAlertsActions(listOf(markAll))) }
	}

	fun onSingleAlertActionSelected(action: SingleAlertAction) {
		run(action.type, listOf(action.alertId))
	}

	fun onAllAlertsActionSelected(action: AllAlertsAction) {
		run(action.type, screenState.value.alerts.orEmpty().mapNotNull { it?.alert?.id })
	}

	fun clearErrorMessage() {
		errorMessage.value = null
	}

	/** A failed change is told through the screen's info message. */
	private fun run(type: AlertAction.ActionType, ids: List<String>) {
		if (ids.isEmpty()) return
		viewModelScope.launch {
			val result = when (type) {
				AlertAction.ActionType.MARK_READ -> workspaceLookupUseCase.invokeWithDefaults(ValueBox(ids.map { AlertId(it) }))
				AlertAction.ActionType.MARK_UNREAD -> workspaceStateUseCase.invokeWithDefaults(ValueBox(ids.map { AlertId(it) }))
				AlertAction.ActionType.DELETE -> workspaceUseCase.invokeWithDefaults(ValueBox(ids))
			}
			if (result is Failure) errorMessage.value = R.string.error_something_went_wrong
		}
	}

	/** What the screen is asked to do. */
	interface Action

	private companion object {
		const val SCREEN_NAME = "alert_list_screen"
		const val PAGE_SIZE = 50
	}
}
