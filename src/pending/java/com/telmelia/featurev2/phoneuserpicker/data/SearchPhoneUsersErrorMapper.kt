package com.telmelia.featurev2.phoneuserpicker.data

import unnamed.ErrorCompanion
import unnamed.toFeatureError

class SearchPhoneUsersErrorMapper(
    private val errorCompanion: ErrorCompanion
) : (Throwable) -> Any {
    /**
     * Turns any search failure into a feature error through errorCompanion.
     */
    override fun invoke(error: Throwable): Any {
        return errorCompanion.toFeatureError(error)
    }
}
