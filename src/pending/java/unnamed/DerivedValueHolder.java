/*
 * Lazily builds one LazyValueBinding per holder, keeps it in a snapshot state, and refreshes its
 * selectors and segment on every resolve call.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DerivedValueHolder {
    public final AnimationTransition scope;
    public final AnimationValue factory;
    public final ValueSetter stateRef;

    public DerivedValueHolder(AnimationTransition scope, AnimationValue factory, String name) {
        this.scope = scope;
        this.factory = factory;
        // Starts null, so the first resolve takes the creation branch.
        this.stateRef = androidx.compose.runtime.f.j(null);
    }

    public final LazyValueBinding resolve(Function1 targetSelector, Function1 stateSelector) {
        LazyValueBinding binding = (LazyValueBinding) ((SnapshotMutableState) stateRef).getValue();
        AnimationTransition t = scope;
        if (binding == null) {
            // prevSeg and nextSeg both come from applying stateSelector to the same current state.
            Object prevSeg = stateSelector.invoke(t.state.get());
            Object nextSeg = stateSelector.invoke(t.state.get());
            FloatSeries series = (FloatSeries) factory.creator.invoke(nextSeg);
            series.reset();
            ValueProvider10 provider = new ValueProvider10(t, prevSeg, series, factory);
            binding = new LazyValueBinding(this, provider, targetSelector, stateSelector);
            ((SnapshotMutableState) stateRef).setValue(binding);
            // The provider joins the scope's active children only on creation, so repeated calls
            // do not add it twice.
            t.activeChildren.add(provider);
        }
        // Later calls replace both selectors before update, so update always runs with the
        // selectors from the latest call.
        binding.keySelector = stateSelector;
        binding.targetSelector = targetSelector;
        binding.update(t.getSegment());
        return binding;
    }
}
