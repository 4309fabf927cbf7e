/*
 * SwitchedFlow is a Flow that never hands its downstream collector to upstream directly. On every
 * collect it wraps that collector in one of two collector types, chosen together with an integer
 * code by the selector, and has upstream emit into the wrapper. Selectors 0 to 22 use
 * FlowMapCollector and the rest use SwitchingFlowCollector2.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Collects the upstream flow through a wrapping collector picked by the selector.
class SwitchedFlow(val upstream: Flow<Any?>, val selector: Int) : Flow<Any?> {
    /**
     * The selector is a val, so every collection of one instance builds the same kind of wrapper
     * with the same code.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (selector) {
            // For selectors 0 through 22 the code is the selector plus 7; for example, selector 5
            // gives FlowMapCollector code 12.
            0 -> upstream.collect(FlowMapCollector(collector, 7))
            1 -> upstream.collect(FlowMapCollector(collector, 8))
            2 -> upstream.collect(FlowMapCollector(collector, 9))
            3 -> upstream.collect(FlowMapCollector(collector, 10))
            4 -> upstream.collect(FlowMapCollector(collector, 11))
            5 -> upstream.collect(FlowMapCollector(collector, 12))
            6 -> upstream.collect(FlowMapCollector(collector, 13))
            7 -> upstream.collect(FlowMapCollector(collector, 14))
            8 -> upstream.collect(FlowMapCollector(collector, 15))
            9 -> upstream.collect(FlowMapCollector(collector, 16))
            10 -> upstream.collect(FlowMapCollector(collector, 17))
            11 -> upstream.collect(FlowMapCollector(collector, 18))
            12 -> upstream.collect(FlowMapCollector(collector, 19))
            13 -> upstream.collect(FlowMapCollector(collector, 20))
            14 -> upstream.collect(FlowMapCollector(collector, 21))
            15 -> upstream.collect(FlowMapCollector(collector, 22))
            16 -> upstream.collect(FlowMapCollector(collector, 23))
            17 -> upstream.collect(FlowMapCollector(collector, 24))
            18 -> upstream.collect(FlowMapCollector(collector, 25))
            19 -> upstream.collect(FlowMapCollector(collector, 26))
            20 -> upstream.collect(FlowMapCollector(collector, 27))
            21 -> upstream.collect(FlowMapCollector(collector, 28))
            22 -> upstream.collect(FlowMapCollector(collector, 29))
            // Selectors 23 to 28 map to codes 0, 1, 3, 4, 5 and 6, so no selector produces code 2
            // here.
            23 -> upstream.collect(SwitchingFlowCollector2(collector, 0))
            24 -> upstream.collect(SwitchingFlowCollector2(collector, 1))
            25 -> upstream.collect(SwitchingFlowCollector2(collector, 3))
            26 -> upstream.collect(SwitchingFlowCollector2(collector, 4))
            27 -> upstream.collect(SwitchingFlowCollector2(collector, 5))
            // The last explicit selector is 28; any other value, such as -1 or 29, reaches the
            // else branch and uses code 7.
            28 -> upstream.collect(SwitchingFlowCollector2(collector, 6))
            else -> upstream.collect(SwitchingFlowCollector2(collector, 7))
        }
    }
}
