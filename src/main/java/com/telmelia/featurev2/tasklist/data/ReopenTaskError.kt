/*
 * Its overriding properties make cause and message non-null, unlike the nullable ones on
 * Throwable.
 */
package com.telmelia.featurev2.tasklist.data

import com.apollographql.apollo.exception.ApolloException

class ReopenTaskError(
    override val cause: ApolloException,
    override val message: String,
) : Exception(message, cause)
