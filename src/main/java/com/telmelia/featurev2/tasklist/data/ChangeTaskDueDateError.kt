/*
 * Pairs an ApolloException cause with a message, both readable through ordinary Exception
 * properties.
 */
package com.telmelia.featurev2.tasklist.data

import com.apollographql.apollo.exception.ApolloException

internal class ChangeTaskDueDateError(
    override val cause: ApolloException,
    override val message: String
) : Exception(message, cause)
