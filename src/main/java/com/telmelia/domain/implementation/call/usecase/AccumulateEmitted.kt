/*
 * Folds one emission flag into a shared running OR: once the ref holds true, no later false clears
 * it.
 */
package com.telmelia.domain.implementation.call.usecase

import kotlin.jvm.internal.Ref

private suspend fun accumulateEmitted(
    emitted: Boolean,
    accumulated: Ref.BooleanRef,
) {
    accumulated.element = accumulated.element || emitted
}
