/*
 * Exposes FeatureError.fromException as a function value mapping any Throwable to a FeatureError.
 */
package com.telmelia.featurev2.contactdetails.contactnotes.data

import com.telmelia.graphql.error.FeatureError
import unnamed.fromException

internal val loadMeUserError: (Throwable) -> FeatureError = FeatureError.Companion::fromException
