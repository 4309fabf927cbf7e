/*
 * Returns contentType's result for the element of items at the numeric index, which is null for
 * every element.
 */
package com.telmelia.feature.settings.blocklist

import kotlin.jvm.internal.Lambda

class BlocklistScreenItems3(
    val contentType: BlocklistScreenItems1,
    val items: List<*>
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(index: Any?): Any? {
        val position = (index as Number).toInt()
        return contentType(items[position])
    }
}
