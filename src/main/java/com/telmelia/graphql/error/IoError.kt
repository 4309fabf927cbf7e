/*
 * Feature error that wraps a cause and sets no message.
 */
package com.telmelia.graphql.error

data class IoError(override val cause: Throwable?) : FeatureError(cause = cause)
