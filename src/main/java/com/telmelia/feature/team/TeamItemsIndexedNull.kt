/*
 * Reads the item at a numeric index, so a bad index throws, and then returns null.
 */
package com.telmelia.feature.team

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class TeamItemsIndexedNull(
    val items: List<Any?>
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val idx = (p1 as Number).toInt()
        items[idx]
        return null
    }
}
