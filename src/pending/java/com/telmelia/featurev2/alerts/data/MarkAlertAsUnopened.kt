/*
 * Reverses the opened mark on one alert: execute sends the unmark mutation and throws a
 * FeatureError on failure. optimisticEffect writes a null timestamp for that alert to the cache,
 * the counterpart of the current time used when marking as opened.
 */
package com.telmelia.featurev2.alerts.data

import com.telmelia.graphql.error.FeatureError
import com.telmelia.graphql.error.UnexpectedError

class MarkAlertAsUnopened {
    suspend fun execute(
        input: MarkAlertAsUnopenedParams,
        repository: AlertOperation,
    ) {
        repository.client.mutation(MarkAlertAsUnopenedMutation(input.alertId)).execute()
            .let { response ->
                val data = response.data
                val error: FeatureError? = if (data != null) {
                    // Reads the alertUnmarkAsOpened payload, whose name differs from this class's
                    // name.
                    data.alertUnmarkAsOpened.error?.let { errorReason ->
                        UnexpectedError(errorReason.reason)
                    }
                } else {
                    val exception = response.exception
                    if (exception != null) {
                        FeatureError.toFeatureError(exception)
                    } else {
                        FeatureError.combineErrors(response.errors)
                    }
                }
                if (error != null) {
                    // execute does not undo optimisticEffect here, so a cache change applied
                    // beforehand stays after this throw.
                    throw error
                }
            }
    }

    suspend fun optimisticEffect(cache: ContactsRepository, input: MarkAlertAsUnopenedParams) {
        cache.runWithTimestamp(input.alertId, null)
    }
}
