/*
 * Runs the mutation that marks all alerts as opened, throwing a FeatureError when it fails and
 * returning normally otherwise.
 */
package com.telmelia.featurev2.alerts.data

import com.telmelia.graphql.error.FeatureError
import com.telmelia.graphql.error.UnexpectedError
import unnamed.MarkAllAlertsAsOpenedMutation
import unnamed.combineErrors
import unnamed.toFeatureError

internal suspend fun AlertOperation.markAllAlertsAsOpened() {
    val response = client.mutation(MarkAllAlertsAsOpenedMutation()).execute()

    // With data present, only the payload's own error is checked, wrapped as an UnexpectedError
    // with its reason; without data, a transport exception takes precedence over combined GraphQL
    // errors.
    val error: FeatureError? = if (response.data != null) {
        response.data?.alertMarkAllAsOpened?.error
            ?.let { UnexpectedError(it.reason) }
    } else {
        response.exception?.let { e ->
            FeatureError.toFeatureError(e)
        } ?: response.errors.combineErrors()
    }

    if (error != null) {
        throw error
    }
}
