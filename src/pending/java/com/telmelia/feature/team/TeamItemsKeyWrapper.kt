package com.telmelia.feature.team

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import teamkeys.ItemKeySelector

class TeamItemsKeyWrapper(
    val keyFunction: ItemKeySelector,
    val items: List<Any?>
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // Returns keyFunction's result for the item at this index. An index outside items throws,
        // and so does an argument that is not a Number.
        val idx = (p1 as Number).toInt()
        val item = items[idx]
        return keyFunction.invoke(item)
    }
}
