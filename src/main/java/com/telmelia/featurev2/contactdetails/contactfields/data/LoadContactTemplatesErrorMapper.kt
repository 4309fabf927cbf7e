/*
 * Adapts FeatureError.fromThrowable on the injected companion into a plain function, so any
 * Throwable from loading templates becomes a FeatureError.
 */
package com.telmelia.featurev2.contactdetails.contactfields.data

import com.telmelia.graphql.error.FeatureError
import unnamed.fromThrowable

internal class LoadContactTemplatesErrorMapper(
    private val errors: FeatureError.Companion,
) : (Throwable) -> FeatureError {
    override fun invoke(error: Throwable): FeatureError =
        errors.fromThrowable(error)
}
