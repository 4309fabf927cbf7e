/*
 * Adapts an upstream Flow<Any> by using the integer variant to choose which collector wrapper
 * receives its values, and which integer argument that wrapper gets. Nothing runs until collect is
 * called. Each call then collects upstream once, through the chosen wrapper placed around the
 * caller's collector. Both upstream and variant are fixed at construction and shared by every
 * collection.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class VariantFlowAdapter(
    val upstream: Flow<Any>,
    val variant: Int,
) : Flow<Any> {

    /**
     * Suspends until upstream completes or throws. The when picks exactly one branch, so each call
     * collects upstream once, and any exception from upstream or the wrapper reaches the caller.
     */
    override suspend fun collect(collector: FlowCollector<Any>) {
        when (variant) {
            // Variants 0 through 14 use DelegatingFlowCollector with an argument of variant plus
            // 14; for example, variant 3 passes 17 and variant 14 passes 28.
            0 -> upstream.collect(DelegatingFlowCollector(collector, 14))
            1 -> upstream.collect(DelegatingFlowCollector(collector, 15))
            2 -> upstream.collect(DelegatingFlowCollector(collector, 16))
            3 -> upstream.collect(DelegatingFlowCollector(collector, 17))
            4 -> upstream.collect(DelegatingFlowCollector(collector, 18))
            5 -> upstream.collect(DelegatingFlowCollector(collector, 19))
            6 -> upstream.collect(DelegatingFlowCollector(collector, 20))
            7 -> upstream.collect(DelegatingFlowCollector(collector, 21))
            8 -> upstream.collect(DelegatingFlowCollector(collector, 22))
            9 -> upstream.collect(DelegatingFlowCollector(collector, 23))
            10 -> upstream.collect(DelegatingFlowCollector(collector, 24))
            11 -> upstream.collect(DelegatingFlowCollector(collector, 25))
            12 -> upstream.collect(DelegatingFlowCollector(collector, 26))
            13 -> upstream.collect(DelegatingFlowCollector(collector, 27))
            14 -> upstream.collect(DelegatingFlowCollector(collector, 28))
            // Variants 15 through 28 use IndexedFlowCollector with an argument taken from a fixed
            // list that is not contiguous: 0, then 2 to 9, 11, 13, then 16 to 18; for example,
            // variant 24 passes 11.
            15 -> upstream.collect(
                IndexedFlowCollector(
                    collector,
                    0,
                ),
            )
            16 -> upstream.collect(
                IndexedFlowCollector(
                    collector,
                    2,
                ),
            )
            17 -> upstream.collect(
                IndexedFlowCollector(
                    collector,
                    3,
                ),
            )
            18 -> upstream.collect(
                IndexedFlowCollector(
                    collector,
                    4,
                ),
            )
            19 -> upstream.collect(
                IndexedFlowCollector(
                    collector,
                    5,
                ),
            )
            20 -> upstream.collect(
                IndexedFlowCollector(
                    collector,
                    6,
                ),
            )
            21 -> upstream.collect(
                IndexedFlowCollector(
                    collector,
                    7,
                ),
            )
            22 -> upstream.collect(
                IndexedFlowCollector(
                    collector,
                    8,
                ),
            )
            23 -> upstream.collect(
                IndexedFlowCollector(
                    collector,
                    9,
                ),
            )
            24 -> upstream.collect(
                IndexedFlowCollector(
                    collector,
                    11,
                ),
            )
            25 -> upstream.collect(
                IndexedFlowCollector(
                    collector,
                    13,
                ),
            )
            26 -> upstream.collect(
                IndexedFlowCollector(
                    collector,
                    16,
                ),
            )
            27 -> upstream.collect(
                IndexedFlowCollector(
                    collector,
                    17,
                ),
            )
            // Variant 28 passes 18. Any variant outside 0 to 28, negatives included, falls to the
            // else branch and passes 19, so an out-of-range variant does not throw here.
            28 -> upstream.collect(
                IndexedFlowCollector(
                    collector,
                    18,
                ),
            )
            else -> upstream.collect(
                IndexedFlowCollector(
                    collector,
                    19,
                ),
            )
        }
    }
}
