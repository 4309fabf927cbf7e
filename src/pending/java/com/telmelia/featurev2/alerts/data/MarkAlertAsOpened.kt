/*
 * Marks one alert as opened on the server, throwing a FeatureError when the mutation reports
 * failure. optimisticEffect stamps the same alert in the cache with the current time. The two
 * methods share only the alert id from AlertParams.
 */
package com.telmelia.featurev2.alerts.data

import com.telmelia.graphql.error.FeatureError
import com.telmelia.graphql.error.UnexpectedError
import kotlin.time.Clock

class MarkAlertAsOpened {
    suspend fun execute(
        input: AlertParams,
        repository: AlertOperation,
    ) {
        repository.client.mutation(MarkAlertAsOpenedMutation(input.alertId)).execute()
            .let { response ->
                val data = response.data
                val error: FeatureError? = if (data != null) {
                    // A non-null error on the alertMarkAsOpened payload becomes an UnexpectedError
                    // carrying its reason text; a null error means success.
                    data.alertMarkAsOpened.error?.let { errorReason ->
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
                    throw error
                }
            }
    }

    suspend fun optimisticEffect(cache: ContactsRepository, input: AlertParams) {
        // The timestamp comes from the system clock when this runs, not from the mutation
        // response.
        cache.runWithTimestamp(input.alertId, Clock.System.now())
    }
}
