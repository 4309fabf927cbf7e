/*
 * Reads items at the index cast to Number and returns whatever key yields for that element,
 * unchanged.
 */
package com.telmelia.feature.phone.action

import keys.ItemKeySelector
import kotlin.jvm.internal.Lambda

class NumberActionScreenItems2(
    val key: ItemKeySelector,
    val items: List<*>
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(index: Any?): Any? {
        val item: Any? = items[(index as Number).toInt()]
        return key.invoke(item)
    }
}
