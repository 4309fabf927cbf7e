/*
 * Returns null for every argument, ignoring the item it receives.
 */
package com.telmelia.feature.phone.action

import kotlin.jvm.internal.Lambda

object NumberActionScreenItems1 : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(item: Any?): Any? {
        return null
    }
}
