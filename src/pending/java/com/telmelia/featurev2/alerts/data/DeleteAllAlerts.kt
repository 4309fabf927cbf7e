/*
 * Sends the delete-all mutation, which takes no arguments, and throws a FeatureError on failure.
 * optimisticEffect instead hands a caller-supplied list of alert ids to the cache.
 */
package com.telmelia.featurev2.alerts.data

import com.telmelia.graphql.error.FeatureError
import com.telmelia.graphql.error.UnexpectedError

class DeleteAllAlerts {
    suspend fun execute(repository: AlertOperation) {
        repository.client.mutation(DeleteAllAlertsMutation()).execute()
            .let { response ->
                val data = response.data
                val error: FeatureError? = if (data != null) {
                    data.alertDeleteAll.error?.let { errorReason ->
                        UnexpectedError(errorReason.reason)
                    }
                } else {
                    // With no data, a transport exception takes precedence over GraphQL errors.
                    // The error is nullable, so when neither source yields one, execute returns
                    // normally.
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

    suspend fun optimisticEffect(cache: ContactsRepository, input: AlertIdsParams) {
        // These ids come only from input, never from the mutation or its response.
        cache.save(input.alertIds)
    }
}
