/*
 * Picks one of three one-argument behaviours by kind, and each one hands its result to the stored
 * two-argument action or returns a value built from it.
 */
package unnamed;

import io.ktor.client.plugins.observer.ResponseObserverConfig;
import io.ktor.client.plugins.observer.ResponseObserverKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class DispatchFunction13 implements Function1 {
    public final int kind;
    public final Function2 action;

    public DispatchFunction13(int i, Function2 function2) {
        this.kind = i;
        this.action = function2;
    }

    @Override
    public final Object invoke(Object obj) {
        LabeledText labeledText;
        switch (this.kind) {
            case 0:
                // The action always gets the hasNewline flag as its second argument; when the flag
                // is false the original LabeledText is passed unchanged, and when it is true a new
                // one is built that keeps the original selection and composition.
                labeledText = (LabeledText) obj;
                labeledText.getClass();
                String text = labeledText.value.text;
                // Newlines are stripped and the caller is told whether any were found
                boolean hasNewline = StringsKt.E(text, '\n', 0, 6) != -1;
                Function2 function2 = this.action;
                if (hasNewline) {
                    function2.invoke(new LabeledText(StringsKt.E(text, '\n', 0, 6) != -1 ? StringsKt.X(text, "\n", "") : text, labeledText.selection,labeledText.composition), hasNewline);
                } else {
                    function2.invoke(labeledText, hasNewline);
                }
                return Unit.INSTANCE;
            case 1:
                // Returns whatever ResponseObserverKt.b gives for the stored action and the
                // config, in place of Unit.
                return ResponseObserverKt.b(this.action, (ResponseObserverConfig) obj);
            default:
                // Passes the animation state's current value together with the result of applying
                // pageEnterPair's transform to the state's input.
                AnimationValue animationValue = UiHelpers2.pageEnterPair;
                AnimationState animationState = (AnimationState) obj;
                this.action.invoke(((MutableState) animationState.valueState).getValue(), animationValue.transform.invoke(animationState.input));
                return Unit.INSTANCE;
        }
    }
}
