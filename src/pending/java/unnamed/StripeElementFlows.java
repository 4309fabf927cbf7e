/*
 * Derives the error, state and identifier flows from the single FieldStateProvider that a subclass
 * returns from getElement. The error flow maps the element's value flow through DispatchingLambda
 * variant 16, and the state is the element itself.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public abstract class StripeElementFlows implements ElementFlows {
    public abstract FieldStateProvider getElement();

    @Override
    public final com.stripe.android.uicore.utils.a getError() {
        return com.stripe.android.uicore.utils.b.d(getElement().getValueFlow(), new DispatchingLambda(this, 16));
    }

    @Override
    public final StateFlowProvider getState() {
        return getElement();
    }

    /**
     * Each call builds a new MutableStateFlow holding a fixed list, so changes made later are not
     * reflected in it.
     */
    @Override
    public final StateFlow getIdentifiers() {
        List listOf = CollectionsKt.listOf(getIdentifier());
        // only elements of this kind expose their identifier
        if (!(getElement() instanceof com.stripe.android.uicore.elements.g)) {
            listOf = null;
        }
        return StateFlowKt.MutableStateFlow(listOf == null ? CollectionsKt.emptyList() : listOf);
    }
}
