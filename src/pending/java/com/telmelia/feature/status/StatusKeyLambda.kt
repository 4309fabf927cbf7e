/*
 * Maps a list position to the key of the status at that position, which the held
 * StatusNullKeyLambda always turns into null.
 */
package com.telmelia.feature.status

import Ah.Status
import kotlin.jvm.internal.Lambda

class StatusKeyLambda(
    private val itemKeyFunction: StatusNullKeyLambda,
    private val items: List<Status>,
) : Lambda<Any?>(1), Function1<Any, Any?> {
    override fun invoke(index: Any): Any? = items[(index as Number).toInt()].let { itemKeyFunction(it) }
}
