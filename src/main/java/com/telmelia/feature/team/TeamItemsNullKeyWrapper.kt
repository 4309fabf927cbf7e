/*
 * Converts the argument to an index and reads that item, so an invalid index throws. It always
 * returns null.
 */
package com.telmelia.feature.team

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class TeamItemsNullKeyWrapper(
    val nullKey: com.telmelia.feature.team.TeamItemsNullKey,
    val items: List<Any?>
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val idx = (p1 as Number).toInt()
        items[idx]
        return null
    }
}
