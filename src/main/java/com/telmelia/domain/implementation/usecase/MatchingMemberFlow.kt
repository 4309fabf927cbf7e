/*
 * Builds a cold flow that emits a single null, then completes.
 */
package com.telmelia.domain.implementation.usecase

import kotlinx.coroutines.flow.flow

class MatchingMemberFlow {
    fun build() = flow { emit(null) }
}
