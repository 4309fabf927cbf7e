/*
 * Key function for attachment rows: it indexes into items, which throws when the index is out of
 * range, and returns null for every valid index.
 */
package com.telmelia.feature.attachment

import attachmentoption.AttachmentOption

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class AddAttachmentBottomSheetItemKey(val items: List<AttachmentOption>) : Lambda<Any?>(1), Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
