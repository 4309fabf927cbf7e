/*
 * Ignores its argument and returns null whatever item is passed.
 */
package com.telmelia.feature.settings

import kotlin.jvm.internal.Lambda

object SettingsScreenItems1 : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(item: Any?): Any? {
        return null
    }
}
