/*
 * Returns null for any argument and never looks at that argument.
 */
package com.telmelia.feature.team

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

object TeamItemsNullContentType : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return null
    }
}
