/*
 * Decides whether an alert survives a mutation. DeleteAlert drops the alert with the matching id,
 * DeleteAllAlerts drops every alert, and every other mutation keeps the alert.
 */
package com.telmelia.featurev2.alerts

import alertmodel.AlertListState
import alertmutations.AlertMutation
import alertmutations.DeleteAlert
import alertmutations.DeleteAllAlerts

internal class ApplyMutationFilter(private val mutation: AlertMutation) {

  suspend fun invoke(state: AlertListState) =
      when (mutation) {
        is DeleteAlert -> state.id != mutation.id
        is DeleteAllAlerts -> false
        else -> true
      }
}
