/*
 * Dispatches each alert list UI event. Mutations run as coroutines on the presenter scope and
 * carry the event scope's span, so their traces link to the event. Navigation and flash dismissal
 * happen at once, while refresh and retry run on the event scope. Mutations go through
 * runAlertOperation, which refetches the list item on success and shows an error flash on failure.
 */
package com.telmelia.featurev2.alerts

import com.telmelia.featurev2.alerts.data.AlertOperation
import com.telmelia.graphql.operation.invoke
import com.telmelia.navigation.UserDetailScreen
import com.telmelia.ui.flashmessage.FlashMessageFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.milliseconds
import unnamed.AlertIdsParams
import unnamed.AlertListUiEvent
import unnamed.AlertParams
import unnamed.ArchiveAlertIdsParams
import unnamed.ArchiveAllAlerts
import unnamed.AsyncDataSource
import unnamed.DeleteAlertEvent
import unnamed.DeleteAlertIdsParams
import unnamed.DeleteAlertInput
import unnamed.DeleteAllAlerts
import unnamed.FlashMessage
import unnamed.HandledError
import unnamed.Interval
import unnamed.LazyResources
import unnamed.MarkAlertAsReadEvent
import unnamed.MarkAlertAsUnreadEvent
import unnamed.NavigateToConversation
import unnamed.ReadAlertParams
import unnamed.RefreshScreen
import unnamed.RetryFailedRequests
import unnamed.ShowUserProfile
import unnamed.SnoozeAllAlerts
import unnamed.TraceSpan
import unnamed.TraceableState
import unnamed.ValueHolder
import unnamed.alertIds
import unnamed.spanContextOf

/**
 * Mutations launch on presenterScope, so they are not children of scope's job; scope only supplies
 * their parent span.
 */
internal suspend fun AlertListPresenter.eventSink(
  presenterScope: CoroutineScope,
  alerts: ValueHolder<AsyncDataSource>,
  flash: TraceableState<FlashMessage?>,
  loading: TraceableState<Boolean>,
  scope: CoroutineScope,
  event: AlertListUiEvent,
) {
  when (event) {
    is MarkAlertAsReadEvent -> presenterScope.launch(TraceSpan(spanContextOf(scope.coroutineContext))) {
      loadAlerts.runAlertOperation(ReadAlertParams(alertId = event.alertId), alerts, flash)
    }

    is DeleteAlertEvent -> presenterScope.launch(TraceSpan(spanContextOf(scope.coroutineContext))) {
      alertFilter.runAlertOperation(DeleteAlertInput(alertId = event.alertId), alerts, flash)
    }

    is MarkAlertAsUnreadEvent -> presenterScope.launch(TraceSpan(spanContextOf(scope.coroutineContext))) {
      markAlertsRead.runAlertOperation(AlertParams(alertId = event.alertId), alerts, flash)
    }

    is DeleteAllAlerts -> presenterScope.launch(TraceSpan(spanContextOf(scope.coroutineContext))) {
      // The ids come from the data source's value when this coroutine runs, not when the event
      // arrived.
      deleteAlert.runAlertOperation(DeleteAlertIdsParams(alertIds = alertIds(alerts.value)), alerts, flash)
    }

    is ArchiveAllAlerts -> presenterScope.launch(TraceSpan(spanContextOf(scope.coroutineContext))) {
      archiveAlert.runAlertOperation(ArchiveAlertIdsParams(alertIds = alertIds(alerts.value)), alerts, flash)
    }

    is SnoozeAllAlerts -> presenterScope.launch(TraceSpan(spanContextOf(scope.coroutineContext))) {
      snoozeAlert.runAlertOperation(AlertIdsParams(alertIds = alertIds(alerts.value)), alerts, flash)
    }

    is NavigateToConversation -> {
      // Without a target screen, the branch neither navigates nor marks the alert read.
      val screenToNavigate = event.action.screen ?: return
      navigator.navigate(screenToNavigate)

      // Unlike the mutation branches, this call skips runAlertOperation, so its result triggers no
      // refetch or flash.
      presenterScope.launch(TraceSpan(spanContextOf(scope.coroutineContext))) {
        loadAlerts.invoke(
          ReadAlertParams(alertId = event.action.alertId),
        )
      }
    }

    is ShowUserProfile -> navigator.navigate(UserDetailScreen(event.userId))

    is RefreshScreen -> scope.launch { refreshScreen(alerts, loading) }

    is RetryFailedRequests -> scope.launch { alerts.retryFailedRequests() }

    // Setting the flash to null dismisses the error message being shown.
    HandledError -> AlertListPresenter.setFlashMessage(flash, newFlash = null)
  }
}

/**
 * Accepts any operation and parameter object. On success it starts the item fetch with a 500 ms
 * base interval. On failure it sets a new error flash built from the shared error text.
 */
private suspend fun AlertOperation.runAlertOperation(
  params: Any,
  alerts: ValueHolder<AsyncDataSource>,
  flash: TraceableState<FlashMessage?>,
) {
  invoke(params)
    .onSuccess { alerts.value.fetchItem(Interval(base = 500.milliseconds)) }
    .onFailure { AlertListPresenter.setFlashMessage(flash, newFlash = FlashMessageFactory.createErrorMessageWithRandomId(LazyResources.errorText.value)) }
}
