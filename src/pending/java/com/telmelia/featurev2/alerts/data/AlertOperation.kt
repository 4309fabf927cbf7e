/*
 * Runs one of seven alert calls, picked by the integer kind, as a MutationOperation. The same kind
 * sets the logged operation name. It also decides how execute casts the untyped request and which
 * call it makes, and which optimistic cache effect is built for the client. Only the
 * mark-all-as-read case is written out here. It runs its GraphQL mutation directly and turns
 * failures into thrown FeatureErrors.
 */
package com.telmelia.featurev2.alerts.data

import com.telmelia.graphql.error.FeatureError
import com.telmelia.graphql.error.UnexpectedError
import com.telmelia.graphql.operation.MutationOperation
import com.telmelia.logging.context.action
import unnamed.ApplicationScope
import unnamed.DeleteAlertInput
import unnamed.GraphQlClient
import unnamed.MarkAlertAsOpenedInput
import unnamed.MarkAlertAsUnopenedInput
import unnamed.MarkAllAlertsAsReadMutation
import unnamed.OptimisticEffect
import unnamed.fromApolloException
import unnamed.fromErrors
import unnamed.optimisticEffect

// kind selects which alert mutation this operation runs; anything unlisted is DeleteAlert.
class AlertOperation(
  val client: GraphQlClient,
  scope: ApplicationScope,
  val kind: Int,
) : MutationOperation(scope) {
  /**
   * Example: kind 2 yields "MarkAlertAsOpened", and execute passes that same string to action as
   * its label.
   */
  override val operationName: String
    get() =
      when (kind) {
        1 -> "DeleteAllAlerts"
        2 -> "MarkAlertAsOpened"
        3 -> "MarkAlertAsUnopened"
        4 -> "MarkAllAlertsAsOpened"
        5 -> "MarkAllAlertsAsRead"
        6 -> "MarkAllAlertsAsUnopened"
        else -> "DeleteAlert"
      }

  /**
   * For kinds 0, 2 and 3, the request must be the matching input type, or the cast throws
   * ClassCastException. The kinds without input ignore the request.
   */
  override suspend fun execute(request: Any?): Any? =
    when (kind) {
      0 -> {
        val input = request as DeleteAlertInput
        action(operationName) { deleteAlertExecute(input) }
      }
      1 -> action(operationName) { deleteAllAlertsExecute() }
      2 -> {
        val input = request as MarkAlertAsOpenedInput
        action(operationName) { markAlertAsOpenedExecute(input) }
      }
      3 -> {
        val input = request as MarkAlertAsUnopenedInput
        action(operationName) { markAlertAsUnopenedExecute(input) }
      }
      4 -> action(operationName) { markAllAlertsAsOpenedExecute() }
      // Kind 5 calls the mutation directly instead of through the action wrapper used by the other
      // kinds, and the request must be Unit.
      5 -> markAllAlertsAsRead(request as Unit)
      else -> action(operationName) { markAllAlertsAsUnopenedExecute() }
    }

  /**
   * Kinds 0 to 4 and 6 give the client a cache-update effect. Kind 5 and any other value fall back
   * to the base class's effect.
   */
  override fun createOptimisticState(): OptimisticEffect =
    when (kind) {
      0 -> optimisticEffect(client) { cache, input, data -> deleteAlertOptimisticEffect(cache, input, data) }
      1 -> optimisticEffect(client) { cache, input, data -> deleteAllAlertsOptimisticEffect(cache, input, data) }
      2 -> optimisticEffect(client) { cache, input, data -> markAlertAsOpenedOptimisticEffect(cache, input, data) }
      3 -> optimisticEffect(client) { cache, input, data -> markAlertAsUnopenedOptimisticEffect(cache, input, data) }
      4 -> optimisticEffect(client) { cache, input, data -> markAllAlertsAsOpenedOptimisticEffect(cache, input, data) }
      6 -> optimisticEffect(client) { cache, input, data -> markAllAlertsAsUnopenedOptimisticEffect(cache, input, data) }
      else -> super.createOptimisticState()
    }

  /**
   * Returns normally only when no error is found; otherwise the resolved FeatureError is thrown to
   * the caller.
   */
  suspend fun markAllAlertsAsRead(input: Unit) {
    val response = client.mutation(MarkAllAlertsAsReadMutation()).execute()
    val data = response.data
    // If data is present, only its payload error counts. With no data, a transport exception takes
    // precedence over the GraphQL response errors.
    val error: FeatureError? =
      if (data != null) {
        // If data is present but its error is null, the result is null and the call succeeds.
        data.alertMarkAllAsRead.error?.let { UnexpectedError(it.message, null, 2) }
      } else {
        val exception = response.exception
        if (exception != null) {
          FeatureError.fromApolloException(exception)
        } else {
          FeatureError.fromErrors(response.errors)
        }
      }
    if (error != null) {
      throw error
    }
  }
}
