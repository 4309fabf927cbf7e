package com.telmelia.feature.settings.picker.timezone

/** Content type for the timezone item at the given index; always null. */
class IndexedKeyLambda(val items: List<*>) : Function1<Any?, Any?> {
    public override fun invoke(p1: Any?): Any? {
        // A non-number argument throws. A valid index always yields null.
        val index: Int = (p1 as Number).toInt()
        items.get(index)
        return null
    }
}
