/*
 * Wraps an ApolloException and a message, exposed through the standard Exception properties.
 */
package com.telmelia.featurev2.tasklist.data

import com.apollographql.apollo.exception.ApolloException

internal class AssignTaskToUserError(
    override val cause: ApolloException,
    override val message: String
) : Exception(message, cause)
