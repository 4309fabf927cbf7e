/*
 * Emits the polling params into the calling collector, running the inner flow on owner.scope.io.
 * With an ActionKey strategy the params are emitted once. With an Interval strategy it waits the
 * initial delay, then loops: emit, wait the interval, count, until cancelled or until(count) is
 * true.
 */
package com.telmelia.graphql.operation

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.isActive
import unnamed.ActionKey
import unnamed.Interval
import unnamed.PollingParams

/**
 * Emits the params once or repeatedly, as the polling strategy says.
 */
internal suspend fun FlowCollector<Any?>.pollParams(
    owner: QueryOperation,
    params: PollingParams,
) =
    emitAll(
        flow {
            when (params.pollingStrategy) {
                is ActionKey -> emit(params.params)
                is Interval -> {
                    delay(params.pollingStrategy.initialDelay)
                    var pollings = 0
                    // until receives the number of emissions so far, starting at 0, so if until(0)
                    // is true nothing is emitted.
                    while (currentCoroutineContext().isActive &&
                        !params.pollingStrategy.until(pollings)
                    ) {
                        emit(params.params)
                        delay(params.pollingStrategy.interval)
                        pollings++
                    }
                }
            }
        }.flowOn(owner.scope.io),
    )
