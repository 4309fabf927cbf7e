/*
 * Feature error carrying a required message, passed to the base exception.
 */
package com.telmelia.graphql.error

data class UserFacingError(override val message: String) : FeatureError(message)
