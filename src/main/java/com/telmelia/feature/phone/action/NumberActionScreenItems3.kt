/*
 * Reads items at the numeric index and returns contentType's answer for that element, which is
 * always null.
 */
package com.telmelia.feature.phone.action

import kotlin.jvm.internal.Lambda

class NumberActionScreenItems3(
    val contentType: NumberActionScreenItems1,
    val items: List<*>
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(index: Any?): Any? {
        val position = (index as Number).toInt()
        return contentType(items[position])
    }
}
