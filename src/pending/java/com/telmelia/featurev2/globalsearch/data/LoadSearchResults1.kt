/*
 * Acts as a one-argument function that passes each Throwable, together with the saved receiver, to
 * ErrorHandling.handleError and returns its result.
 */
package com.telmelia.featurev2.globalsearch.data

import kotlin.jvm.functions.Function1
import unnamed.ErrorHandler
import unnamed.ErrorHandling

internal class LoadSearchResults1(
    private val receiver: ErrorHandler,
) : Function1<Throwable, Any?> {
    override fun invoke(p1: Throwable): Any? {
        return ErrorHandling.handleError(receiver, p1)
    }
}
