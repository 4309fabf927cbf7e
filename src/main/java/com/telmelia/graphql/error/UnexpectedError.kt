/*
 * Feature error whose message and cause are both optional properties.
 */
package com.telmelia.graphql.error

data class UnexpectedError(override val message: String? = null, override val cause: Throwable? = null) :
    FeatureError(message = message, cause = cause)
