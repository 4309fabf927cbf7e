/*
 * One-argument Kotlin function, invoked with a Throwable, that calls onDismiss only when
 * sheetState.d() returns false. Both branches are the same, so the construction id has no effect.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DismissOnFailureCallback implements Function1 {
    public final int classId;
    public final androidx.compose.material3.d0 sheetState;
    public final Function0 onDismiss;

    public DismissOnFailureCallback(androidx.compose.material3.d0 sheetState, Function0 function0, int i) {
        this.classId = i;
        this.sheetState = sheetState;
        this.onDismiss = function0;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.classId;
        Function0 function0 = this.onDismiss;
        androidx.compose.material3.d0 sheetState = this.sheetState;
        // A non-Throwable argument throws ClassCastException here. A null argument passes, and the
        // throwable is not inspected afterwards.
        Throwable th = (Throwable) obj;
        switch (i) {
            case 0:
                // The result depends only on sheetState.d(), not on the throwable, so the same
                // state always gives the same outcome.
                if (!sheetState.d()) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            default:
                if (!sheetState.d()) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
