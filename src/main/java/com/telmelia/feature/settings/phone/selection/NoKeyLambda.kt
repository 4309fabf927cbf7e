package com.telmelia.feature.settings.phone.selection

/** Default content type for a selection item; always null. */
object NoKeyLambda : Function1<Any?, Any?> {
    /**
     * Returns null for every argument, null or non-number included, so all items share one content
     * type.
     */
    public override fun invoke(p1: Any?): Any? = null
}
