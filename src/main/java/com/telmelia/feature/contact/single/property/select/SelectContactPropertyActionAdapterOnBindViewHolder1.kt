/*
 * A shared zero-argument callback whose invocation has no effect, for places needing a no-op
 * action.
 */
package com.telmelia.feature.contact.single.property.select

import kotlin.jvm.internal.Lambda

/**
 * Empty lambda.
 */
internal object SelectContactPropertyActionAdapterOnBindViewHolder1 : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
    }
}
