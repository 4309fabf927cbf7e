/*
 * Turns a fixed, possibly null flow into a RequestContext function that ignores its argument.
 */
package com.telmelia.common.performance

import unnamed.RequestContext
import kotlinx.coroutines.flow.Flow

private class ConstantMeasuredFlow(private val flow: Flow<Any?>?) : (RequestContext) -> Flow<Any?>? {
    override fun invoke(context: RequestContext): Flow<Any?>? = flow
}
