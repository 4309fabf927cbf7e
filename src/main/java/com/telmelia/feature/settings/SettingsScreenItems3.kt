/*
 * Passes items at the numeric index to contentType, so every call that returns gives null.
 */
package com.telmelia.feature.settings

import kotlin.jvm.internal.Lambda

class SettingsScreenItems3(
    val contentType: SettingsScreenItems1,
    val items: List<*>
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(index: Any?): Any? {
        val position = (index as Number).toInt()
        return contentType(items[position])
    }
}
