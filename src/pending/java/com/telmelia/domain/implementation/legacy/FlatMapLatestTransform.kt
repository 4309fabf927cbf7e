/*
 * invoke ignores the upstream ForegroundState and emits into the collector every value of
 * transformer.observe(mapper), skipping consecutive equal values. Each call makes a new observe
 * call with the same params and suspends until that flow completes.
 */
package com.telmelia.domain.implementation.legacy

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import unnamed.ForegroundState
import unnamed.ObserveParams
import unnamed.UseCaseContext

final class FlatMapLatestTransform(
    val transformer: UseCaseContext,
    val mapper: ObserveParams
) {

    suspend fun invoke(
        collector: FlowCollector<Any>,
        upstreamValue: ForegroundState
    ): Any? {
        return collector.emitAll(
            this.transformer.observe(this.mapper)
                .distinctUntilChanged()
        )
    }
}
