/*
 * Wraps the toFeatureError extension on the given companion as a Throwable-to-result function.
 */
package com.telmelia.featurev2.contactpicker.data

import com.telmelia.graphql.error.FeatureError
import unnamed.toFeatureError

internal class SearchContactsErrorMapper(private val f: FeatureError.Companion) : (Throwable) -> Any? {
    override fun invoke(p1: Throwable) = f.toFeatureError(p1)
}
