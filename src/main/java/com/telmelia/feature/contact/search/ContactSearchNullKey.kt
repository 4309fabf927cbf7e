/*
 * A single shared function object that ignores its argument and returns null for every input.
 */
package com.telmelia.feature.contact.search

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

object ContactSearchNullKey : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(item: Any?): Any? {
        return null
    }
}
