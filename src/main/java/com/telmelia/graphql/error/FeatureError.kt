/*
 * Base exception for feature failures, with optional message and cause.
 */
package com.telmelia.graphql.error

abstract class FeatureError(message: String? = null, cause: Throwable? = null) : Exception(message, cause) {
    companion object
}
