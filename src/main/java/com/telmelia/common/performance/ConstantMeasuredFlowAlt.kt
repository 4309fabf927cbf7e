/*
 * Returns the stored, possibly null flow for every RequestContext passed in, without reading it.
 */
package com.telmelia.common.performance

import unnamed.RequestContext
import kotlinx.coroutines.flow.Flow

private class ConstantMeasuredFlowAlt(private val flow: Flow<Any?>?) : (RequestContext) -> Flow<Any?>? {
    override fun invoke(context: RequestContext): Flow<Any?>? = flow
}
