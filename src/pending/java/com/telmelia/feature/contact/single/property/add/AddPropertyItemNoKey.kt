package com.telmelia.feature.contact.single.property.add

import kotlin.Function1
import propertyitems.AddPropertyItem

/**
 * Default per-item function of the add-property list; always returns null.
 */
object AddPropertyItemNoKey : Function1<AddPropertyItem, Void?> {
    /**
     * Ignores the item; the result is null whatever item is passed.
     */
    override fun invoke(p1: AddPropertyItem): Void? {
        return null
    }
}
