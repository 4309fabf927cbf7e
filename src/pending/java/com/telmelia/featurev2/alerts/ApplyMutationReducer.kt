/*
 * Applies an open-state mutation to a single alert. It returns a copy with opened changed, or the
 * original state when nothing applies. The single-alert mutations affect only the matching id, the
 * all-alerts variants change every state, and any other mutation passes the state through
 * untouched.
 */
package com.telmelia.featurev2.alerts

import alertmodel.AlertListState
import alertmutations.AlertMutation
import alertmutations.MarkAlertAsOpened
import alertmutations.MarkAlertAsUnopened
import alertmutations.MarkAllAlertsAsOpened
import alertmutations.MarkAllAlertsAsUnopened

internal class ApplyMutationReducer(private val mutation: AlertMutation) {

  suspend fun invoke(state: AlertListState): AlertListState {
    var reducedState = state

    when (mutation) {
      is MarkAlertAsOpened -> if (reducedState.id == mutation.id) reducedState = reducedState.copy(opened = true)
      is MarkAlertAsUnopened -> if (reducedState.id == mutation.id) reducedState = reducedState.copy(opened = false)
      is MarkAllAlertsAsOpened -> reducedState = reducedState.copy(opened = true)
      is MarkAllAlertsAsUnopened -> reducedState = reducedState.copy(opened = false)
      else -> {}
    }

    return reducedState
  }
}
