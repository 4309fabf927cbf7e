/*
 * Applies one of three fixed sets of Compose semantics calls to the receiver it is invoked with,
 * chosen by mode, and always returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SemanticsPropertySetter implements Function1 {
    public final int mode;
    public final String label;
    public final Function0 action;

    public SemanticsPropertySetter(String str, Function0 function0, int i) {
        this.mode = i;
        this.label = str;
        this.action = function0;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.mode;
        Function0 function0 = this.action;
        String str = this.label;
        SemanticsReceiver receiver = (SemanticsReceiver) obj;
        // Every mode applies the label with f.i and attaches the action through f.d, wrapped in a
        // ClickLambda or KindedFunction0 with a distinct tag number. Mode 0 first adds an f.x call
        // with 1.0f, and any mode other than 0 or 1 null-checks the receiver and also calls f.q
        // with 0.
        switch (i) {
            case 0:
                androidx.compose.ui.semantics.f.x(receiver, 1.0f);
                androidx.compose.ui.semantics.f.i(receiver, str);
                androidx.compose.ui.semantics.f.d(receiver, null, new ClickLambda(28, function0));
                break;
            case 1:
                androidx.compose.ui.semantics.f.i(receiver, str);
                androidx.compose.ui.semantics.f.d(receiver, null, new ClickLambda(29, function0));
                break;
            default:
                receiver.getClass();
                androidx.compose.ui.semantics.f.i(receiver, str);
                androidx.compose.ui.semantics.f.q(receiver, 0);
                androidx.compose.ui.semantics.f.d(receiver, null, new KindedFunction0(15, function0));
                break;
        }
        return Unit.INSTANCE;
    }
}
