/*
 * Wraps one upstream flow and, on each collect call, casts it to the flow type chosen by kind and
 * collects it through a matching wrapper around the downstream collector. Nothing runs until
 * collect is called, and each call starts a fresh upstream collection.
 */
package unnamed

import com.stripe.android.uicore.utils.a
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

// `kind` picks the concrete upstream type and the collector that adapts its values for downstream.
class SwitchingFlow(
    val source: Flow<*>,
    val kind: Int,
) : Flow<Any?> {
    /**
     * The cast happens only here, so a source whose type does not match kind fails with
     * ClassCastException when collected, not when constructed.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> (source as TransformFlow).collect(AdaptingCollector(collector, 7))
            // Several kinds share an upstream type and differ only in the wrapper or its numeric
            // argument, as kinds 1 and 2 do.
            1 -> (source as IndexedMapFlow2).collect(FlowMapCollector(collector, 1))
            2 -> (source as IndexedMapFlow2).collect(FlowMapCollector(collector, 3))
            3 -> (source as FilteringFlow).collect(FlowMapCollector(collector, 5))
            // A SwitchingFlow source lets instances nest, each layer adding its own wrapper around
            // the collector.
            4 -> (source as SwitchingFlow).collect(MappingCollector(collector, 17))
            5 -> (source as MappingFlow3).collect(MappingCollector(collector, 19))
            6 -> (source as OperatorDispatchFlow).collect(FilteringCollector(collector, 6))
            7 -> (source as VariantFlowAdapter).collect(TypeFilterCollector(collector, 29))
            8 -> (source as VariantFlowAdapter).collect(TransformingCollector(collector, 1))
            9 -> (source as SwitchingFlow).collect(TransformingCollector(collector, 10))
            10 -> (source as VariantFlowAdapter).collect(TransformingCollector(collector, 12))
            11 -> (source as a).collect(TransformingCollector(collector, 14))
            12 -> (source as TransformFlow).collect(TransformingCollector(collector, 21))
            13 -> (source as IndexedMapFlow).collect(TransformingCollector(collector, 25))
            14 -> (source as IndexedMapFlow).collect(TransformingCollector(collector, 27))
            15 -> (source as IndexedFlow2).collect(ValueMappingCollector(collector, 4))
            16 -> (source as IndexedFlow2).collect(ValueMappingCollector(collector, 21))
            17 -> (source as IndexedFlow2).collect(ValueMappingCollector(collector, 22))
            // A MutableStateFlow never completes, so collecting with kind 18 suspends until the
            // caller is cancelled.
            18 -> (source as MutableStateFlow<*>).collect(ValueMappingCollector(collector, 24))
            19 -> (source as DispatchingFlow).collect(SelectingCollector(collector, 7))
            20 -> (source as SwitchingFlow).collect(SelectingCollector(collector, 9))
            21 -> (source as SwitchingFlow).collect(SelectingCollector(collector, 10))
            22 -> (source as DispatchingFlow).collect(SelectingCollector(collector, 12))
            23 -> (source as SwitchingFlow).collect(SelectingCollector(collector, 13))
            // Any kind outside 0 through 24, such as -1 or 25, falls to the else branch and is
            // cast to DispatchingFlow.
            24 -> (source as SwitchingFlow).collect(SelectingCollector(collector, 20))
            else -> (source as DispatchingFlow).collect(SelectingCollector(collector, 22))
        }
    }
}
