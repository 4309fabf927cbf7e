/*
 * Key function for contact detail rows: it indexes into items, which throws when the index is out
 * of range, and returns null for every valid index.
 */
package com.telmelia.feature.contact.single.details

import contactdetailsmodel.ContactDetailsItem

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class ContactDetailsItemKey(val items: List<ContactDetailsItem>) : Lambda<Any?>(1), Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
