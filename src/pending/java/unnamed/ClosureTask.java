/*
 * Deferred action whose behaviour depends on the constructor that built it: kind 0 runs a
 * confirm-and-dismiss sequence, and kind 1 submits a new list to a list adapter. The three Object
 * fields hold the constructor arguments in order and are cast back in invoke, so each kind relies
 * on its own constructor's types.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClosureTask implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final boolean flag;

    /**
     * Sets kind 0; first and second may be null, since invoke checks both before use.
     */
    public ClosureTask(boolean flag, OnConfirmListener first, Function0 second, ComposeModifier2 third) {
        this.kind = 0;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public ClosureTask(DiffListAdapter first, ListViewBinding second, List third, boolean flag) {
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        boolean flag = this.flag;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                OnConfirmListener onConfirm = (OnConfirmListener) first;
                Function0 dismissAction = (Function0) second;
                ComposeModifier2 event = (ComposeModifier2) third;
                // Confirmation and the event run only when flag is true; the dismiss action below
                // runs in both cases.
                if (flag) {
                    if (onConfirm != null) {
                        ((DefaultConfirmListener) onConfirm).confirm();
                    }
                    // Any Throwable from execute is wrapped in a failure Result that is then
                    // dropped, so a failing event still lets dismissAction run.
                    try {
                        Result.Companion companion = Result.Companion;
                        Result.constructor_impl(ComposeModifier2.execute(event));
                    } catch (Throwable t) {
                        Result.Companion companion = Result.Companion;
                        Result.constructor_impl(ResultKt.createFailure(t));
                    }
                }
                if (dismissAction != null) {
                    dismissAction.invoke();
                }
                return Unit.INSTANCE;
            default:
                DiffListAdapter adapter = (DiffListAdapter) first;
                ListViewBinding holder = (ListViewBinding) second;
                List newValues = (List) third;
                RecyclerView recyclerView = holder.recyclerView;
                // flag and the binding travel inside the DispatchRunnable2 that is handed over
                // together with the new list.
                ComposeHelpers3.submitListToView(adapter, recyclerView, new DispatchRunnable2(flag, holder), newValues);
                return Unit.INSTANCE;
        }
    }
}
