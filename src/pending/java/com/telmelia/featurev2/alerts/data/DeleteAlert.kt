/*
 * Sends the delete mutation for one alert id and throws a FeatureError when the result reports
 * failure. optimisticEffect passes that id to the cache separately; execute never calls it, so
 * callers choose the order of the two.
 */
package com.telmelia.featurev2.alerts.data

import com.telmelia.graphql.error.FeatureError
import com.telmelia.graphql.error.UnexpectedError

class DeleteAlert {
    suspend fun execute(input: DeleteAlertInput, repository: AlertOperation) {
        repository.client.mutation(DeleteAlertMutation(input.alertId)).execute()
            .let { response ->
                val data = response.data
                // Once data arrives, only the payload's own error counts, wrapped as
                // UnexpectedError; top-level response errors are then not read.
                val error: FeatureError? = if (data != null) {
                    data.alertDelete.error?.let { errorReason ->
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

    suspend fun optimisticEffect(cache: ContactsRepository, input: DeleteAlertInput) {
        // The single id is wrapped in a one-element list to fit save's list parameter.
        cache.save(listOf(input.alertId))
    }
}
