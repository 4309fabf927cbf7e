/*
 * Carries an ApolloException as cause plus a message, passed straight to Exception.
 */
package com.telmelia.featurev2.tasklist.data

import com.apollographql.apollo.exception.ApolloException

internal class CompleteTaskError(
    override val cause: ApolloException,
    override val message: String
) : Exception(message, cause)
