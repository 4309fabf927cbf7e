package com.telmelia.feature.team

import indexedkeys.IndexedKeySelector
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class TeamItemsIndexedRenderer(
    val indexedItemContent: IndexedKeySelector,
    val items: List<Any?>
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val i = (p1 as Number).toInt()
        // Unlike the key wrappers, this passes the index itself along with the item.
        val item = items[i]
        return indexedItemContent.invoke(i, item)
    }
}
