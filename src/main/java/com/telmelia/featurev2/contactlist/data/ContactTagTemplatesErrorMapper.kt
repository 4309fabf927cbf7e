/*
 * Maps failures for callers that expect a (Throwable) -> Any by passing each one to toFeatureError
 * on FeatureError.Companion.
 */
package com.telmelia.featurev2.contactlist.data

import com.telmelia.graphql.error.FeatureError
import unnamed.toFeatureError

internal class ContactTagTemplatesErrorMapper(private val receiver: FeatureError.Companion) : (Throwable) -> Any {
    override operator fun invoke(e: Throwable): Any = receiver.toFeatureError(e)
}
