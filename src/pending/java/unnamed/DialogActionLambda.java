/*
 * Composable content lambda that, when invoked with a Composer, passes its stored arguments to one
 * of three composables chosen by kind. Kinds 0 and 1 call androidx.compose.material3 functions
 * with a DateRangeState or a SelectableDateRangeState, and any other kind renders
 * HomeComposables.ChatFiltersActionMenu. The fields are stored as Object or Function and cast back
 * in each branch, so each constructor must supply values whose runtime types match the branch its
 * kind selects.
 */
package unnamed;

import com.telmelia.featurev2.home.HomeComposables;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DialogActionLambda implements Function2 {
    /**
     * Chooses the branch in invoke: 0 and 1 for the two date-state calls, anything else for the
     * filters menu. The filters constructor fixes it at 2.
     */
    public final int kind;
    public final ModifierChain style;
    /**
     * These slots are shared by all branches, and their runtime types depend on kind. For example,
     * owner is a FiltersState for kind 2 and a ConstraintTracker for the date branches, so a
     * mismatch surfaces as a ClassCastException inside invoke, not at construction.
     */
    public final Object owner;
    public final Object content;
    public final Object onChange;
    public final Function onDismiss;
    public final Function onConfirm;
    public final boolean enabled;
    public final Object modifier;

    /**
     * Filters-menu constructor: it fixes kind at 2 and does not store its final int.
     * modifierAction goes into the modifier slot and modifierChain into style.
     */
    public DialogActionLambda(boolean enabled, FiltersState filtersState, Function0 contentAction, Function1 changeAction, Function1 dismissAction, Function0 confirmAction, Function0 modifierAction, ModifierChain modifierChain, int i) {
        this.kind = 2;
        this.enabled = enabled;
        this.owner = filtersState;
        this.content = contentAction;
        this.onChange = changeAction;
        this.onDismiss = dismissAction;
        this.onConfirm = confirmAction;
        this.modifier = modifierAction;
        this.style = modifierChain;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        int kind = this.kind;
        Object modifierValue = this.modifier;
        Function confirmFunction = this.onConfirm;
        Function dismissFunction = this.onDismiss;
        Object changeValue = this.onChange;
        Object contentValue = this.content;
        Object ownerValue = this.owner;
        switch (kind) {
            case 0:
                // Kind 0 casts owner to DateRangeState, so the second constructor must have been
                // given one for this kind. The onDismiss and onConfirm slots are cast to Function2
                // here.
                DateRangeState dateRangeState = (DateRangeState) ownerValue;
                DateFormatter dateFormatter = (DateFormatter) contentValue;
                DatePickerCallbacks datePickerCallbacks = (DatePickerCallbacks) changeValue;
                Function2 function2Lambda1 = (Function2) dismissFunction;
                Function2 function2Lambda2 = (Function2) confirmFunction;
                ComposeModifier2 composeModifier2 = (ComposeModifier2) modifierValue;
                ((Integer) changed).getClass();
                int changedFlags = ComposeHelpers2.mixBits(1);
                androidx.compose.material3.l.b(dateRangeState, this.style, dateFormatter, datePickerCallbacks, function2Lambda1, function2Lambda2, this.enabled, composeModifier2, (Composer2) composer, changedFlags);
                return Unit.INSTANCE;
            case 1:
                // Kind 1 uses the same argument order with a SelectableDateRangeState owner.
                SelectableDateRangeState selectableDateRangeState = (SelectableDateRangeState) ownerValue;
                DateFormatter dateFormatter2 = (DateFormatter) contentValue;
                DatePickerCallbacks datePickerCallbacks2 = (DatePickerCallbacks) changeValue;
                Function2 function2Lambda3 = (Function2) dismissFunction;
                Function2 function2Lambda4 = (Function2) confirmFunction;
                ComposeModifier2 selectableModifier = (ComposeModifier2) modifierValue;
                ((Integer) changed).getClass();
                int changedFlags2 = ComposeHelpers2.mixBits(1);
                androidx.compose.material3.m.a(selectableDateRangeState, this.style, dateFormatter2, datePickerCallbacks2, function2Lambda3, function2Lambda4, this.enabled, selectableModifier, (Composer2) composer, changedFlags2);
                return Unit.INSTANCE;
            default:
                // Default branch: it casts the slots back to the Function0 and Function1 types the
                // first constructor received and passes enabled and style through in the positions
                // ChatFiltersActionMenu expects.
                FiltersState filtersState = (FiltersState) ownerValue;
                Function0 contentAction = (Function0) contentValue;
                Function1 changeAction = (Function1) changeValue;
                Function1 dismissAction = (Function1) dismissFunction;
                Function0 confirmAction = (Function0) confirmFunction;
                Function0 modifierAction = (Function0) modifierValue;
                ((Integer) changed).getClass();
                int changedFlags3 = ComposeHelpers2.mixBits(1);
                HomeComposables.ChatFiltersActionMenu(this.enabled, filtersState, contentAction, changeAction, dismissAction, confirmAction, modifierAction, this.style, (Composer2) composer, changedFlags3);
                return Unit.INSTANCE;
        }
    }

    /**
     * Date-branch constructor: kind picks branch 0 or 1, the int i before it is not stored, and
     * onDateRangeChange is kept in the onConfirm slot.
     */
    public DialogActionLambda(ConstraintTracker state, ModifierChain modifierChain, DateFormatter dateFormatter, DatePickerCallbacks callbacks, Function2 onDismiss, Function2 onDateRangeChange, boolean enabled, ComposeModifier2 modifier, int i, int kind) {
        this.kind = kind;
        this.owner = state;
        this.style = modifierChain;
        this.content = dateFormatter;
        this.onChange = callbacks;
        this.onDismiss = onDismiss;
        this.onConfirm = onDateRangeChange;
        this.enabled = enabled;
        this.modifier = modifier;
    }
}
