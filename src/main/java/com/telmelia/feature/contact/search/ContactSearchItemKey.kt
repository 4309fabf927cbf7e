/*
 * Supplies a key for each contact search row. It reads items[index], which throws for an index
 * outside the list, and then returns null for every index that exists.
 */
package com.telmelia.feature.contact.search

import com.telmelia.feature.conversation.start.ContactSearchResult

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class ContactSearchItemKey(
    val keyNull: ContactSearchNullKey,
    val items: List<ContactSearchResult>
) : Lambda<Any?>(1), Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
