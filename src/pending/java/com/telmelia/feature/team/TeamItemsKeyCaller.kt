package com.telmelia.feature.team

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import teamkeys.ItemKeySelector

class TeamItemsKeyCaller(
    val keyFunction: ItemKeySelector,
    val items: List<Any?>
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // Same index-to-key lookup as TeamItemsKeyWrapper. A bad index or a non-Number argument
        // throws.
        val idx = (p1 as Number).toInt()
        val item = items[idx]
        return keyFunction.invoke(item)
    }
}
