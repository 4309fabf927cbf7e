/*
 * Key function for this package: ignores the item, always returns null.
 */
package com.telmelia.feature.dnd

object DefaultItemKey : Function1<Any?, Any?> {
    override fun invoke(item: Any?): Any? = null
}
