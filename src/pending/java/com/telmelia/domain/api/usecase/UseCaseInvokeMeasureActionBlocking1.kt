/*
 * Lets any UseCase be called like a function, with onInvoke run inside measureActionBlocking.
 */
package com.telmelia.domain.api.usecase

import request.RequestContext
import usecase.RequestContextHolder
import usecase.UseCase

public operator fun <RESULT_T, INPUT_T> UseCase<INPUT_T, RESULT_T>.invoke(
    useCase: INPUT_T,
    requestContext: RequestContext,
): RESULT_T {
    return measureActionBlocking(requestContext) {
        // The lambda's argument, not the caller's requestContext, is what gets wrapped.
        onInvoke(RequestContextHolder(it), useCase)
    }
}
