package com.telmelia.featurev2.contactlist.data

import unnamed.ErrorCompanion
import unnamed.UiHelpers3

/**
 * Maps any Throwable from the total count to a feature error via receiver.
 */
internal class TotalContactsCountErrorMapper(private val receiver: ErrorCompanion) : (Throwable) -> Any {
    override operator fun invoke(e: Throwable): Any = UiHelpers3.toFeatureError(receiver, e)
}
