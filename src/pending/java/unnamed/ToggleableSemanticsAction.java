/*
 * One Function1 class serving as several callbacks, selected by kind and sharing the stored
 * SemanticsNode. Kind 0 takes a ParentSemanticsNode, sets invoked, runs its action with the stored
 * node, calls AppHelpers.dismissSheet and returns false. Every other kind reads an AutofillValue.
 * When that value is a toggle, it passes the node with On or Off to
 * androidx.compose.ui.semantics.f.v and returns true; otherwise it returns false.
 */
package unnamed;

import android.view.autofill.AutofillValue;

import androidx.compose.ui.state.ToggleableState;

import kotlin.jvm.functions.Function1;

public final class ToggleableSemanticsAction implements Function1 {
        public final SemanticsNode callback;
        public final int kind;

        public ToggleableSemanticsAction(SemanticsNode callback, int kind) {
            this.kind = kind;
            this.callback = callback;
        }

        @Override
        public final Object invoke(Object o) {
            int kind = this.kind;

            SemanticsNode callback = this.callback;

            switch (kind) {
                case 0:
                    DragAndDropTarget target = (DragAndDropTarget) o;
                    target.getClass();

                    // The argument must actually be a ParentSemanticsNode; any other
                    // DragAndDropTarget fails this cast.
                    ParentSemanticsNode parentNode = (ParentSemanticsNode) target;
                    // invoked is set before the action runs and before dismissSheet is called.
                    parentNode.invoked = true;
                    parentNode.action.invoke(callback);
                    AppHelpers.dismissSheet(parentNode);

                    return Boolean.FALSE;

                case 1:
                    AutofillValue yesNo0 = ((AutofillValueHolder) o).value;

                    Boolean toggle;
                    // Android's getToggleValue throws IllegalStateException for non-toggle values,
                    // so the type is checked first.
                    if (yesNo0.isToggle()) {
                        toggle = yesNo0.getToggleValue();
                    } else {
                        toggle = null;
                    }
                    if (toggle != null) {
                        // For example, a toggle value of true becomes ToggleableState.On.
                        ToggleableState state = toggle.booleanValue() ? ToggleableState.On
                                : ToggleableState.Off;
                        androidx.compose.ui.semantics.f.v(callback, state);

                        return true;
                    } else {
                        return false;
                    }

                // Kinds other than 0 and 1 repeat the case 1 logic exactly.
                default:
                    AutofillValue yesNo1 = ((AutofillValueHolder) o).value;

                    Boolean toggle1;
                    if (yesNo1.isToggle()) {
                        toggle1 = yesNo1.getToggleValue();
                    } else {
                        toggle1 = null;
                    }
                    if (toggle1 != null) {
                        androidx.compose.ui.semantics.f.v(
                                callback,
                                toggle1.booleanValue() ? ToggleableState.On : ToggleableState.Off
                        );
                        return true;
                    } else {
                        return false;
                    }
            }
        }
    }
