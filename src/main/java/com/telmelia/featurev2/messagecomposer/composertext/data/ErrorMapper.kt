/*
 * Wraps the FeatureError companion's toFeatureError as a plain function, so any Throwable maps to
 * a feature error.
 */
package com.telmelia.featurev2.messagecomposer.composertext.data

import com.telmelia.graphql.error.FeatureError
import unnamed.toFeatureError

internal class ErrorMapper(private val errors: FeatureError.Companion) : (Throwable) -> Any {
    override fun invoke(throwable: Throwable): Any = errors.toFeatureError(throwable)
}
