/*
 * Maps any item, null included, to null without reading it.
 */
package com.telmelia.feature.settings.blocklist

import kotlin.jvm.internal.Lambda

object BlocklistScreenItems1 : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(item: Any?): Any? {
        return null
    }
}
