package com.telmelia.featurev2.contactpicker.data

import unnamed.ErrorCompanion
import unnamed.toFeatureError

/**
 * Wraps toFeatureError so it can be passed as a plain (Throwable) -> Any? function.
 */
internal class SearchContactsErrorMapper(private val f: ErrorCompanion) : (Throwable) -> Any? {
    override fun invoke(p1: Throwable) = f.toFeatureError(p1)
}
