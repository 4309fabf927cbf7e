package com.telmelia.feature.settings.picker.timezone

import keys.TimezoneKeyLambda

/** Key for the timezone item at the given index. */
class IndexedItemLambda(val keyProvider: TimezoneKeyLambda, val items: List<*>) : Function1<Any?, Any?> {
    public override fun invoke(p1: Any?): Any? {
        // A non-number argument throws ClassCastException.
        val index: Int = (p1 as Number).toInt()
        val item: Any? = items.get(index)
        // keyProvider receives both the index and the looked-up item. An out-of-range index throws
        // before it is called.
        return keyProvider.invoke(index, item)
    }
}
