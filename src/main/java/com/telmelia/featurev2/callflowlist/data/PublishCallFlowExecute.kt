/*
 * Enables one call flow through the enable mutation and throws the first error that the response
 * maps to.
 */
package com.telmelia.featurev2.callflowlist.data

import com.telmelia.featurev2.taskdetail.data.ApolloCall
import com.telmelia.graphql.error.FeatureError
import com.telmelia.graphql.error.UnexpectedError
import unnamed.CallParams2 as CallParams
import unnamed.WorkflowDefinitionEnableMutation
import unnamed.combineErrors
import unnamed.from

internal suspend fun PublishCallFlow.publishCallFlowExecute(input: CallParams) {
    val response = ApolloCall(
        store,
        WorkflowDefinitionEnableMutation(input.callFlowId)
    ).execute()

    // When data is present, only the payload's own error counts and GraphQL errors are ignored.
    // Without data, an exception takes priority over the combined error list.
    val error = when {
        response.data != null -> response.data?.workflowDefinitionEnable?.error?.let {
            UnexpectedError(it.message)
        }

        response.exception != null -> response.exception?.let { FeatureError.from(it) }
        else -> FeatureError.combineErrors(response.errors)
    }

    if (error != null) {
        throw error
    }
}
