/*
 * Bundles a list of element flow providers under one field id and one shared controller, and
 * exposes them through ElementFlows. Validity is computed once in the constructor from the
 * elements' isValid results and is then returned unchanged. The flow getters walk the element list
 * again on each call: getValues gathers every element's error flow and combines them, while
 * getCombinedState gathers identifier flows but returns only the last one.
 */
package unnamed;

import com.stripe.android.uicore.elements.FormFieldId;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Groups several form elements under one field id.
 */
public final class CompositeFormFieldElement implements ElementFlows {

    public final FormFieldId fieldId;
    public final List fields;
    public final CombinedFieldState controller;

    /**
     * Fixed at construction, so later changes in the elements' validity are not reflected here.
     */
    public final boolean valid;

    public CompositeFormFieldElement(FormFieldId fieldId, List elements, CombinedFieldState controller) {
        this.fieldId = fieldId;
        this.fields = elements;
        this.controller = controller;
        Iterable elementList = (Iterable) elements;
        boolean result = false;
        // true as soon as any element reports true; false for an empty list
        if (!(elementList instanceof Collection) || !((Collection) elementList).isEmpty()) {
            Iterator iterator = elementList.iterator();
            while (iterator.hasNext()) {
                // Each entry is cast to StripeElementFlows, so an entry of another type throws
                // ClassCastException once the loop reaches it.
                StripeElementFlows it = (StripeElementFlows) iterator.next();
                if (it.isValid()) {
                    result = true;
                    break;
                }
            }
        }
        this.valid = result;
    }

    @Override
    public FormFieldId getFieldId() {
        return fieldId;
    }

    @Override
    public StateFlowProvider getController() {
        return controller;
    }

    @Override
    public boolean isValid() {
        return valid;
    }

    @Override
    public com.stripe.android.uicore.utils.a getValues() {
        Iterable elements = (Iterable) fields;
        List flows = new ArrayList(CollectionsKt.j(elements));
        for (Object element : elements) {
            StripeElementFlows it = (StripeElementFlows) element;
            flows.add(it.getError());
        }
        Flow flow;
        // With no elements there is nothing to combine, so a flow built from an empty list is used
        // instead of CombinedFlow.
        if (flows.isEmpty()) {
            flow = com.stripe.android.uicore.utils.b.e(CollectionsKt.flatten((Iterable) CollectionsKt.toList((Iterable) CollectionsKt.emptyList())));
        } else {
            Flow[] flowArray = (Flow[]) ((Collection) CollectionsKt.toList(flows)).toArray(new Flow[0]);
            flow = new CombinedFlow(flowArray, 5);
        }
        // The same flows list feeds both the combined flow and FlowValuesFunction, so both see the
        // error flows in element order.
        return new com.stripe.android.uicore.utils.a(flow, new FlowValuesFunction(2, flows));
    }

    @Override
    public StateFlow getCombinedState() {
        Iterable elements = (Iterable) fields;
        List flows = new ArrayList(CollectionsKt.j(elements));
        for (Object element : elements) {
            StripeElementFlows it = (StripeElementFlows) element;
            flows.add(it.getIdentifiers());
        }
        // Only the last element's identifiers flow is returned; the earlier ones are built and
        // dropped, and an empty element list makes last throw NoSuchElementException.
        return (StateFlow) CollectionsKt.last(flows);
    }
}
