/*
 * Key function that returns null for any argument, shared through the one INSTANCE object.
 */
package com.telmelia.feature.status

import kotlin.jvm.internal.Lambda

class StatusNullKeyLambda : Lambda<Any?>(1), Function1<Any, Any?> {
    override operator fun invoke(p0: Any): Any? = null

    companion object {
        val INSTANCE = StatusNullKeyLambda()
    }
}
