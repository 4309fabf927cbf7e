/*
 * Implements a Function1 whose behaviour depends on kind, with both kinds sharing generic slots.
 * Kind 0 configures a ScrollableComposeViewBinding: it sets the container's disallow-intercept
 * flag to the inverse of enabled and installs new compose content built from the captured values.
 * Any other kind adds labelled sheet actions to a SemanticsNode, but only when enabled. The
 * actions chosen depend on the sheet's current value and its anchors.
 */
package unnamed;

import androidx.compose.material3.SheetValue;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class SheetSemanticsLambda implements Function1 {
    public final int kind;
    public final Object target;
    public final boolean enabled;
    public final Function action;
    public final Object sheetHolder;
    public final Object expandLabel;
    public final Object collapseLabel;
    public final Object scope;

    public SheetSemanticsLambda(boolean z, Object obj, Object obj2, Object obj3, Object obj4, Function function, Object obj5, int i) {
        this.kind = i;
        // In kind 0, target is the modifier, sheetHolder the lazy list state, expandLabel a
        // ColorScheme, collapseLabel a ReadOnlyList and scope a composable lambda.
        this.enabled = z;
        this.target = obj;
        this.sheetHolder = obj2;
        this.expandLabel = obj3;
        this.collapseLabel = obj4;
        this.action = function;
        this.scope = obj5;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Object obj2 = this.scope;
        Function function = this.action;
        Object obj3 = this.collapseLabel;
        Object obj4 = this.expandLabel;
        Object obj5 = this.sheetHolder;
        Object obj6 = this.target;
        boolean z = this.enabled;
        switch (this.kind) {
            case 0:
                ScrollableComposeViewBinding scrollableComposeViewBinding = (ScrollableComposeViewBinding) obj;
                scrollableComposeViewBinding.getClass();
                scrollableComposeViewBinding.container.setDisallowIntercept(!z);
                // A new composable lambda wrapping DispatchingLambda5 is built from the captured
                // values on every invoke.
                scrollableComposeViewBinding.composeView.setContent(new androidx.compose.runtime.internal.a(299729523, new DispatchingLambda5((ComposeModifier) obj6, (androidx.compose.foundation.lazy.b) obj5, (ColorScheme) obj4, (ReadOnlyList) obj3, (Function1) function, (androidx.compose.runtime.internal.a) obj2), true));
                return Unit.INSTANCE;
            default:
                SemanticsNode semanticsNode = (SemanticsNode) obj;
                androidx.compose.material3.d0 d0Var = (androidx.compose.material3.d0) obj6;
                androidx.compose.material3.internal.d dVar = d0Var.d;
                // When disabled, this lambda adds no actions to the node at all.
                if (z) {
                    KindedFunction0 kindedFunction0 = new KindedFunction0(0, (Function0) function);
                    // The first action always uses sheetHolder's string as its label and runs the
                    // captured Function0 through a kind-0 KindedFunction0.
                    semanticsNode.set(androidx.compose.ui.semantics.a.v, new LabeledAction((String) obj5, kindedFunction0));
                    // A partially expanded sheet gets the expandLabel action. Otherwise the
                    // collapseLabel action is added only when the anchors contain
                    // PartiallyExpanded, so a sheet without that anchor gets neither.
                    if (((SheetValue) ((MutableState2) dVar.g).getValue()) == SheetValue.PartiallyExpanded) {
                        androidx.compose.material3.x xVar = new androidx.compose.material3.x(d0Var, (CoroutineScope) obj2, d0Var, 2);
                        semanticsNode.set(androidx.compose.ui.semantics.a.t, new LabeledAction((String) obj4, xVar));
                    } else if (dVar.d().a.containsKey(SheetValue.PartiallyExpanded)) {
                        androidx.compose.material3.j jVar = new androidx.compose.material3.j(d0Var, (CoroutineScope) obj2, 4);
                        semanticsNode.set(androidx.compose.ui.semantics.a.u, new LabeledAction((String) obj3, jVar));
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
