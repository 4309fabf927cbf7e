/*
 * Casts the argument to Number, reads items at that index, and returns null. A bad index or a
 * non-number argument throws.
 */
package com.telmelia.feature.team

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class TeamItemsNullContentTypeWrapper(
    val nullContentType: com.telmelia.feature.team.TeamItemsNullContentType,
    val items: List<Any?>
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val idx = (p1 as Number).toInt()
        items[idx]
        return null
    }
}
