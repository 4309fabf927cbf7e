/*
 * Turns any thrown error into a feature error through the injected companion's toFeatureError
 * extension and returns it as an untyped value.
 */
package com.telmelia.featurev2.phoneuserpicker.data

import com.telmelia.graphql.error.FeatureError
import unnamed.toFeatureError

class SearchPhoneUsersErrorMapper(
    private val errorCompanion: FeatureError.Companion
) : (Throwable) -> Any {
    override fun invoke(error: Throwable): Any {
        return errorCompanion.toFeatureError(error)
    }
}
