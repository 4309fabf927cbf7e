/*
 * Turns a numeric index into items[index] and returns key's result for it; an out-of-range index
 * throws.
 */
package com.telmelia.feature.settings.blocklist

import kotlin.jvm.internal.Lambda

class BlocklistScreenItems2(
    val key: (Any?) -> Any?,
    val items: List<*>
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(index: Any?): Any? {
        val item: Any? = items[(index as Number).toInt()]
        return key.invoke(item)
    }
}
