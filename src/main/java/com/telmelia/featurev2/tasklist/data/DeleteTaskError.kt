/*
 * Holds an ApolloException cause and a message, handed unchanged to Exception's constructor.
 */
package com.telmelia.featurev2.tasklist.data

import com.apollographql.apollo.exception.ApolloException

internal class DeleteTaskError(
    override val cause: ApolloException,
    override val message: String
) : Exception(message, cause)
