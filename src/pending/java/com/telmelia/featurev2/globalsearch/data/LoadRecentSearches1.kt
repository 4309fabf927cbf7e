/*
 * Forwards each Throwable it receives to ErrorHandling.handleError with the stored receiver and
 * returns whatever that call gives back.
 */
package com.telmelia.featurev2.globalsearch.data

import kotlin.jvm.functions.Function1
import unnamed.ErrorHandler
import unnamed.ErrorHandling

internal class LoadRecentSearches1(
    private val receiver: ErrorHandler,
) : Function1<Throwable, Any?> {
    override fun invoke(p1: Throwable): Any? {
        return ErrorHandling.handleError(receiver, p1)
    }
}
