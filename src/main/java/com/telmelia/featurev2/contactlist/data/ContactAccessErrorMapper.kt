/*
 * Adapts the FeatureError companion's toFeatureError extension into a Throwable-to-Any function
 * object for error mapping.
 */
package com.telmelia.featurev2.contactlist.data

import com.telmelia.graphql.error.FeatureError
import unnamed.toFeatureError

internal class ContactAccessErrorMapper(private val receiver: FeatureError.Companion) : (Throwable) -> Any {
    override operator fun invoke(e: Throwable): Any = receiver.toFeatureError(e)
}
