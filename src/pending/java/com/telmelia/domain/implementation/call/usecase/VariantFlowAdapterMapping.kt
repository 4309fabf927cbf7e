/*
 * Maps each list the adapter emits through the given transform; null values reach the transform
 * too, and the transform may return null.
 */
package com.telmelia.domain.implementation.call.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import unnamed.AdditionalCallState
import unnamed.VariantFlowAdapter

private fun VariantFlowAdapter.mapVariant(transform: (List<AdditionalCallState>?) -> List<AdditionalCallState>?): Flow<List<AdditionalCallState>?> {
    return this.map {
        transform(it)
    }
}
