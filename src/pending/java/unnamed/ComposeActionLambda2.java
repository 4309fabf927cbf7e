/*
 * A two-argument Kotlin function object that, when invoked with a UiComposer and an Integer, calls
 * one of seven UI functions chosen by switchId. Each constructor stores its arguments in the same
 * five generic slots (value, onClick, onChange, state, onDismiss) plus enabled. Five constructors
 * fix switchId themselves, while one takes it from the caller. invoke casts each slot back to the
 * type its branch expects, so the slot assignments in a constructor and the casts in the matching
 * branch must agree.
 */
package unnamed;

import com.telmelia.featurev2.conversationpicker.ConversationPickerUiKt;

import java.util.Set;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeActionLambda2 implements Function2 {

    /**
     * Selects the branch in invoke; constructors set 0, 2, 3, 4 and 6 directly, and the values 1
     * and 5 only arrive through the constructor that takes switchId as a parameter.
     */
    public final int switchId;

    /**
     * Generic slot whose runtime type depends on switchId: a String for branches 0, 1, 2 and 5, a
     * Function0 for branch 3, a ReadOnlyList for branch 4 and a TeamConversationRowState for
     * branch 6.
     */
    public final Object value;

    /**
     * Declared as the general Function type so one field can hold a Function0 in most branches and
     * a Function1 in branch 6.
     */
    public final Function onClick;

    public final boolean enabled;

    /**
     * Holds a Function1 in branches 0, 1, 2 and 6, a Function0 in branches 3 and 5, and the
     * content object in branch 4.
     */
    public final Function onChange;

    /**
     * A ComposeModifier in every branch except 2, where it carries the Set passed to
     * ConversationList.
     */
    public final Object state;

    /**
     * Typed Object because branch 2 stores a CallFlows here and branch 4 a TextProvider, alongside
     * the callbacks that the other branches keep.
     */
    public final Object onDismiss;

    /**
     * Branch 4 constructor: the content object goes into onChange and the TextProvider into
     * onDismiss, matching the casts in case 4.
     */
    public ComposeActionLambda2(ReadOnlyList items, boolean enabled, androidx.compose.runtime.internal.a content, ComposeModifier modifier, TextProvider textProvider, Function0 onClickAction, int flags) {
        this.switchId = 4;
        this.value = items;
        this.enabled = enabled;
        this.onChange = content;
        this.state = modifier;
        this.onDismiss = textProvider;
        this.onClick = onClickAction;
    }

    /**
     * Branch 2 constructor, storing the CallFlows in onDismiss and the Set in state for
     * ConversationList.
     */
    public ComposeActionLambda2(CallFlows onDismiss, Set state, boolean enabled, String value, Function1 onChange, Function0 onClick, int flags) {
        this.switchId = 2;
        this.onDismiss = onDismiss;
        this.state = state;
        this.enabled = enabled;
        this.value = value;
        this.onChange = onChange;
        this.onClick = onClick;
    }

    /**
     * Caller-chosen switchId; onChange is typed Function because branch 1 casts it to Function1
     * while branch 5 casts it to Function0, so the caller must pass the kind its id expects.
     */
    public ComposeActionLambda2(String value, boolean enabled, Function0 onClick, Function onChange, Function0 onDismiss, ComposeModifier state, int flags, int switchId) {
        this.switchId = switchId;
        this.value = value;
        this.enabled = enabled;
        this.onClick = onClick;
        this.onChange = onChange;
        this.onDismiss = onDismiss;
        this.state = state;
    }

    public ComposeActionLambda2(boolean enabled, String value, Function0 onClick, Function1 onChange, Function1 onDismiss, ComposeModifier state, int flags) {
        this.switchId = 0;
        this.enabled = enabled;
        this.value = value;
        this.onClick = onClick;
        this.onChange = onChange;
        this.onDismiss = onDismiss;
        this.state = state;
    }

    public ComposeActionLambda2(boolean enabled, Function0 onClick, Function0 value, Function0 onChange, Function0 onDismiss, ComposeModifier state, int flags) {
        this.switchId = 3;
        this.enabled = enabled;
        this.onClick = onClick;
        this.value = value;
        this.onChange = onChange;
        this.onDismiss = onDismiss;
        this.state = state;
    }

    /**
     * Branch 6 constructor; any switchId not matched by an explicit case falls to the default
     * branch, which expects exactly these slot types.
     */
    public ComposeActionLambda2(TeamConversationRowState value, Function1 onChange, Function1 onDismiss, Function1 onClick, ComposeModifier state, boolean enabled, int flags) {
        this.switchId = 6;
        this.value = value;
        this.onChange = onChange;
        this.onDismiss = onDismiss;
        this.onClick = onClick;
        this.state = state;
        this.enabled = enabled;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (switchId) {
            case 0:
                String str = (String) value;
                Function0 function0 = (Function0) onClick;
                Function1 function1 = (Function1) onChange;
                Function1 function12 = (Function1) onDismiss;
                ComposeModifier modifier = (ComposeModifier) state;
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).intValue();
                int mixBits = ComposeHelpers2.mixBits(1);
                ApiPathBuilder.SelectableItem(enabled, str, function0, function1, function12, modifier, composer, mixBits);
                return Unit.INSTANCE;
            case 1:
                String str2 = (String) value;
                Function0 function02 = (Function0) onClick;
                Function1 function13 = (Function1) onChange;
                Function0 function03 = (Function0) onDismiss;
                ComposeModifier modifier2 = (ComposeModifier) state;
                UiComposer composer2 = (UiComposer) obj;
                ((Integer) obj2).intValue();
                int mixBits2 = ComposeHelpers2.mixBits(385);
                AppHelpers2.LabeledToggle(str2, enabled, function02, function13, function03, modifier2, composer2, mixBits2);
                return Unit.INSTANCE;
            case 2:
                CallFlows callFlows = (CallFlows) onDismiss;
                Set set = (Set) state;
                String str3 = (String) value;
                Function1 function14 = (Function1) onChange;
                Function0 function15 = (Function0) onClick;
                UiComposer composer3 = (UiComposer) obj;
                ((Integer) obj2).intValue();
                int mixBits3 = ComposeHelpers2.mixBits(1);
                ConversationPickerUiKt.ConversationList(callFlows, set, enabled, str3, function14, function15, composer3, mixBits3);
                return Unit.INSTANCE;
            case 3:
                Function0 function04 = (Function0) onClick;
                Function0 function05 = (Function0) value;
                Function0 function06 = (Function0) onChange;
                Function0 function07 = (Function0) onDismiss;
                ComposeModifier modifier3 = (ComposeModifier) state;
                UiComposer composer4 = (UiComposer) obj;
                ((Integer) obj2).intValue();
                int mixBits4 = ComposeHelpers2.mixBits(1);
                ComposeHelpers3.VerificationContent(enabled, function04, function05, function06, function07, modifier3, composer4, mixBits4);
                return Unit.INSTANCE;
            case 4:
                ReadOnlyList items = (ReadOnlyList) value;
                androidx.compose.runtime.internal.a content = (androidx.compose.runtime.internal.a) onChange;
                ComposeModifier modifier4 = (ComposeModifier) state;
                TextProvider textProvider = (TextProvider) onDismiss;
                Function0 onClickAction = (Function0) onClick;
                UiComposer composer5 = (UiComposer) obj;
                ((Integer) obj2).intValue();
                int mixBits5 = ComposeHelpers2.mixBits(1);
                UiHelpers4.RenderStatusSwitch(items, enabled, content, modifier4, textProvider, onClickAction, composer5, mixBits5);
                return Unit.INSTANCE;
            case 5:
                String str4 = (String) value;
                Function0 function08 = (Function0) onClick;
                Function0 function09 = (Function0) onChange;
                Function0 function010 = (Function0) onDismiss;
                ComposeModifier modifier5 = (ComposeModifier) state;
                UiComposer composer6 = (UiComposer) obj;
                ((Integer) obj2).intValue();
                int mixBits6 = ComposeHelpers2.mixBits(385);
                AppHelpers.renderActionToggle(str4, enabled, function08, function09, function010, modifier5, composer6, mixBits6);
                return Unit.INSTANCE;
            default:
                TeamConversationRowState teamConversationRowState = (TeamConversationRowState) value;
                Function1 function16 = (Function1) onChange;
                Function1 function17 = (Function1) onDismiss;
                Function1 function18 = (Function1) onClick;
                ComposeModifier modifier6 = (ComposeModifier) state;
                UiComposer composer7 = (UiComposer) obj;
                ((Integer) obj2).intValue();
                int mixBits7 = ComposeHelpers2.mixBits(1);
                IdentityComposables.SwipeableRow(teamConversationRowState, function16, function17, function18, modifier6, enabled, composer7, mixBits7);
                return Unit.INSTANCE;
        }
    }
}
