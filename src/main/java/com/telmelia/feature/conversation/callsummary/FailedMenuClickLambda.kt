/*
 * Wraps a no-argument click callback so that invoking this object runs onClick.
 */
package com.telmelia.feature.conversation.callsummary

import kotlin.jvm.internal.Lambda

internal class FailedMenuClickLambda(private val onClick: () -> Unit) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        onClick()
    }
}
