/*
 * Keeps a picker field's selected index in one MutableStateFlow and derives display text,
 * visibility and message flows from it. selectOption and setSelectedIndex write that flow, and
 * every derived flow is built from selectedIndexState, which is the same flow object. render draws
 * the field through DropdownFieldUi and leaves a restart lambda holding the same arguments in the
 * current scope.
 */
package unnamed;

import com.stripe.android.uicore.elements.FormFieldId;

import java.util.List;
import java.util.Set;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class DropdownFieldController implements FieldStateProvider, StateFlowProvider, FieldContent {
    public final com.stripe.android.uicore.utils.a displayTextFlow;
    public final MutableStateFlow focusedFlow;
    public final com.stripe.android.uicore.utils.a isVisibleFlow;
    public final MutableStateFlow labelFlow;
    public final com.stripe.android.uicore.utils.a messageFlow;
    /**
     * Serves both as the starting index and as the value restored when a lookup misses or null is
     * set.
     */
    public final Integer noSelectionIndex;
    public final MutableStateFlow selectedIndexFlow;
    public final MutableStateFlow selectedIndexState;
    public final boolean usesDropdownMenu;
    public final List choices;
    public final PickerConfig config;
    public final AttributeDefaults identifier;
    public final boolean isOptional;

    public DropdownFieldController(PickerConfig pickerConfig, String initialValue) {
        this.config = pickerConfig;
        this.identifier = pickerConfig.getIdentifier();
        this.choices = pickerConfig.getChoices();
        this.isOptional = pickerConfig.isOptional();
        PickerMode mode = pickerConfig.getMode();
        // Example: a ListPickerMode with selectsFirstOptionAsDefault false gives null, an empty
        // start; every other mode starts on choice 0.
        Integer initialIndex = (!(mode instanceof ListPickerMode) || ((ListPickerMode) mode).selectsFirstOptionAsDefault) ? 0 : null;
        this.noSelectionIndex = initialIndex;
        this.focusedFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.selectedIndexFlow = StateFlowKt.MutableStateFlow(initialIndex);
        this.selectedIndexState = this.selectedIndexFlow;
        this.labelFlow = StateFlowKt.MutableStateFlow(pickerConfig.getLabel());
        com.stripe.android.uicore.utils.b.d(this.selectedIndexState, new ItemSelectionFunction(this, 0));
        this.displayTextFlow = com.stripe.android.uicore.utils.b.d(this.selectedIndexState, new ItemSelectionFunction(this, 1));
        this.isVisibleFlow = com.stripe.android.uicore.utils.b.c(this.focusedFlow, this.selectedIndexState, new CombineLambda(22));
        this.messageFlow = com.stripe.android.uicore.utils.b.c(com.stripe.android.uicore.utils.b.d(this.selectedIndexState, new MapLambda(12)), this.displayTextFlow, new CombineLambda(23));
        this.usesDropdownMenu = pickerConfig.getMode() instanceof DropdownMenuMode;
        // Runs last because selectOption reads config, choices and noSelectionIndex, which must
        // already be assigned.
        if (initialValue != null) {
            selectOption(initialValue);
        }
    }

    @Override
    public final void render(boolean enabled, ElementFlows flows, ComposeModifier modifier, Set set, FormFieldId fieldId, Composer composer, int changed) {
        int dirty;
        flows.getClass();
        modifier.getClass();
        composer.g0(1339576288);
        // Each parameter has a bit pair in changed and dirty: enabled at 2 and 4, modifier at 128
        // and 256, this at 65536 and 131072; a pair the caller already set is kept.
        if ((changed & 6) == 0) {
            dirty = (composer.g(enabled) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.f(modifier) ? 256 : 128;
        }
        if ((changed & 196608) == 0) {
            dirty |= composer.h(this) ? 131072 : 65536;
        }
        if (composer.U(dirty & 1, (dirty & 65667) != 65666)) {
            // The shifts reorder the pairs for DropdownField: this drops from 65536/131072 to 2/4,
            // enabled rises from 2/4 to 16/32, and modifier keeps 128/256.
            DropdownFieldUi.DropdownField(this, enabled, modifier, false, composer, (dirty >> 15) & 14 | ((dirty << 3) & 112) | (dirty & 896));
        } else {
            composer.X();
        }
        ScopeUpdateScope scope = composer.u();
        if (scope != null) {
            scope.d = new RestartComposableLambda(this, enabled, flows, modifier, set, fieldId, changed, 4);
        }
    }

    @Override
    public final StateFlow getStateFlow() {
        return this.isVisibleFlow;
    }

    @Override
    public final com.stripe.android.uicore.utils.a getState() {
        return this.messageFlow;
    }

    public final void selectOption(String value) {
        value.getClass();
        // Example: if the mapped value is the third entry of choices, index 2 is selected; a value
        // not found in choices falls back to noSelectionIndex.
        String optionValue = this.config.getOptionValue(value);
        Integer index = Integer.valueOf(this.choices.indexOf(optionValue));
        if (index.intValue() == -1) {
            index = null;
        }
        setSelectedIndex(index == null ? this.noSelectionIndex : index);
    }

    public final void setSelectedIndex(Integer num) {
        MutableStateFlow selected = this.selectedIndexFlow;
        if (num != null) {
            int index = num.intValue();
            // An index at or past choices.size() is ignored and the selection stays as it was;
            // with three choices, 5 changes nothing.
            if (index < this.choices.size()) {
                selected.setValue(Integer.valueOf(index));
                return;
            }
            return;
        }
        selected.setValue(this.noSelectionIndex);
    }
}
