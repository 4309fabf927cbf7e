/*
 * Pairs a non-null ApolloException cause with a message, both passed to the Exception constructor.
 */
package com.telmelia.featurev2.tasklist.data

import com.apollographql.apollo.exception.ApolloException

class UnassignTaskFromUserError(
    override val cause: ApolloException,
    override val message: String,
) : Exception(message, cause)
