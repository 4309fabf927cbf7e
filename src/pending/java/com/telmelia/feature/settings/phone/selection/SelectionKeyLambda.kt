package com.telmelia.feature.settings.phone.selection

import selections.SelectionItem

/** Content type for the selection item at the given index. */
class SelectionKeyLambda(val parentLambda: NoKeyLambda, val items: List<SelectionItem>) : Function1<Any?, Any?> {
    public override fun invoke(p1: Any?): Any? {
        // A non-number argument throws ClassCastException before any lookup.
        val index: Int = (p1 as Number).toInt()
        // The result is discarded, but an index outside items still throws
        // IndexOutOfBoundsException.
        items.get(index)
        parentLambda::class.java
        return null
    }
}
