/*
 * Groups several form fields into one controller. The constructor collects each field element's
 * state flow and wraps them, together with a FlowValuesFunction over the same list, in one
 * StateFlow that getStateFlow returns. Content draws the fields through VisibleFieldsColumn and
 * skips the call when its inputs report no change.
 */
package unnamed;

import com.stripe.android.uicore.elements.FormFieldId;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

public final class CombinedFieldState implements FieldController, FieldContent {
    public final com.stripe.android.uicore.utils.a combinedState;
    public final List fields;

    public CombinedFieldState(List fields) {
        fields.getClass();
        this.fields = fields;
        List arrayList = new ArrayList(CollectionsKt.j(fields));
        for (StripeElementFlows elementFlow : (Iterable<StripeElementFlows>) fields) {
            arrayList.add(elementFlow.getElement().getStateFlow());
        }
        // With no fields, firstOrNull over an empty list gives null, so the source is built from
        // null; otherwise the per-field flows are combined through CombinedFlow.
        this.combinedState = new com.stripe.android.uicore.utils.a(arrayList.isEmpty() ? com.stripe.android.uicore.utils.b.e((ResolvableError) CollectionsKt.firstOrNull(CollectionsKt.filterNotNull(CollectionsKt.emptyList()))) : new CombinedFlow((Flow[]) CollectionsKt.toList(arrayList).toArray(new Flow[0]), 4), new FlowValuesFunction(1, arrayList));
    }

    @Override // unnamed.FieldController
    public final StateFlow getStateFlow() {
        return this.combinedState;
    }

    @Override
    public final void Content(boolean viewOnly, ElementFlows element, ComposeModifier modifier, Set hiddenIdentifiers, FormFieldId lastTextFieldIdentifier, Composer composer, int changed) {
        int dirty;
        element.getClass();
        modifier.getClass();
        composer.startRestartGroup(112416126);
        // Each parameter owns a three-bit slot in changed. A zero slot means no stability info was
        // given, so the composer compares the value and sets 4 (changed) or 2 (same), shifted to
        // that slot.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(viewOnly) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(hiddenIdentifiers) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= ((changed & 32768) == 0 ? composer.changed(lastTextFieldIdentifier) : composer.changedInstance(lastTextFieldIdentifier)) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            dirty |= composer.changedInstance(this) ? 131072 : 65536;
        }
        // The mask keeps the same-value bit of every checked slot plus bit 0, and it equals 74882
        // only when all five slots report no change and bit 0 is clear.
        if (composer.U(dirty & 1, (dirty & 74883) != 74882)) {
            // Slots are moved into the callee's parameter order; for example, this goes from slot
            // 5 to slot 1 by shifting right 12, and modifier goes from slot 2 to slot 4 by
            // shifting left 6.
            UiUtilsKt.VisibleFieldsColumn(viewOnly, this, hiddenIdentifiers, lastTextFieldIdentifier, modifier, composer, (dirty & 14) | ((dirty >> 12) & 112) | ((dirty >> 3) & 896) | ((dirty >> 3) & 7168) | ((dirty << 6) & 57344));
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RestartLambda(this, viewOnly, element, modifier, hiddenIdentifiers, lastTextFieldIdentifier, changed, 9);
        }
    }
}
