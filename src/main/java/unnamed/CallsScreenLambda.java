/*
 * Re-invokes one of two call-list composables with the arguments captured at construction. invoke
 * takes the Composer as its first argument and ignores its second. The constructor used sets kind:
 * the form with lazyListState second gives kind 1, which calls CallListContainer. The form with
 * lazyListState sixth gives kind 0, which calls CallListScreen. Both calls pass the same captured
 * values in the same order.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import com.telmelia.feature.home.calls.HomeCallListScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CallsScreenLambda implements Function2 {

    /**
     * Changed-flags bitmask from the first call. On every re-invocation bit 0 is forced on with
     * flags | 1, and the result goes through updateChangedFlags before it is passed on.
     */
    public final int flags;
    public final Modifier scope;
    public final Function1 onAction;
    public final HomeCallListState state;
    public final androidx.compose.foundation.lazy.LazyListState lazyListState;
    public final Function2 content;
    public final Function1 onDismiss;
    public final Function0 onRefresh;
    public final int kind;

    public CallsScreenLambda(
        HomeCallListState state, androidx.compose.foundation.lazy.LazyListState lazyListState, Function2 content, Function1 onAction, Function1 onDismiss, Function0 onRefresh, Modifier scope, int flags
    ) {
        this.kind = 1;
        this.state = state;
        this.lazyListState = lazyListState;
        this.content = content;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
        this.onRefresh = onRefresh;
        this.scope = scope;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Only the target function differs between the branches. Any kind other than 0 takes the
        // container path.
        switch (kind) {
            case 0:
                HomeCallListScreenKt.CallListScreen(
                    RecomposeScopeImplKt.updateChangedFlags(flags | 1),
                    (Composer) p1,
                    state,
                    scope,
                    lazyListState,
                    onRefresh,
                    onAction,
                    onDismiss,
                    content
                );
                return Unit.INSTANCE;
            default:
                HomeCallListScreenKt.CallListContainer(
                    RecomposeScopeImplKt.updateChangedFlags(flags | 1),
                    (Composer) p1,
                    state,
                    scope,
                    lazyListState,
                    onRefresh,
                    onAction,
                    onDismiss,
                    content
                );
                return Unit.INSTANCE;
        }
    }


    /**
     * Sets the same fields as the first constructor but takes its arguments in a different order.
     * This constructor fixes kind at 0, so invoke calls CallListScreen.
     */
    public CallsScreenLambda(
        HomeCallListState state, Function2 content, Function1 onAction, Function1 onDismiss, Function0 onRefresh, androidx.compose.foundation.lazy.LazyListState lazyListState, Modifier scope,
        int flags) {
        this.kind = 0;
        this.state = state;
        this.content = content;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
        this.onRefresh = onRefresh;
        this.lazyListState = lazyListState;
        this.scope = scope;
        this.flags = flags;
    }
}
