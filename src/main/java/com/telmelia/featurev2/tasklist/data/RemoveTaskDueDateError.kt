/*
 * Wraps an ApolloException with a required message, narrowing cause and message to non-null types.
 */
package com.telmelia.featurev2.tasklist.data

import com.apollographql.apollo.exception.ApolloException

class RemoveTaskDueDateError(
    override val cause: ApolloException,
    override val message: String,
) : Exception(message, cause)
