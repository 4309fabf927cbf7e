/*
 * Function1 whose action is chosen by kind at construction, always acting on the menu object it
 * was built with. Kind 0 runs a Function0 callback on the looper of that object's host View. Kinds
 * 1 and 2 invalidate its ActionMode, or that mode's content rect, when a mode is present. Any
 * other kind treats the argument as an EffectScope, calls view.e.e() and returns a
 * DisposableLambda built with kind 3.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.ActionMode;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ContextMenuActionHandler implements Function1 {

    public final androidx.compose.foundation.text.contextmenu.internal.a view;

    public final int kind;

    public ContextMenuActionHandler(androidx.compose.foundation.text.contextmenu.internal.a menu, int kind) {
        this.kind = kind;
        this.view = menu;
    }

    @Override
    public Object invoke(Object argument) {
        int kind = this.kind;
        androidx.compose.foundation.text.contextmenu.internal.a view = this.view;
        switch (kind) {
            case 0: {
                Function0 onClick = (Function0) argument;
                View hostView = view.a;
                Handler handler = hostView.getHandler();
                // Runs at once on the view's own looper, otherwise posts to it.
                if ((handler != null ? handler.getLooper() : null) == Looper.myLooper()) {
                    onClick.invoke();
                } else {
                    // Reached when the handler's looper is not the current one. The handler is
                    // fetched again, and if the view has none at this point the callback is not
                    // run.
                    Handler postHandler = hostView.getHandler();
                    if (postHandler != null) {
                        postHandler.post(new TaskRunnable(2, onClick));
                    }
                }
                // Every kind except the default returns Unit.
                return Unit.INSTANCE;
            }
            case 1: {
                ActionMode actionMode = view.h;
                if (actionMode != null) {
                    actionMode.invalidate();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ActionMode actionMode = view.h;
                if (actionMode != null) {
                    actionMode.invalidateContentRect();
                }
                return Unit.INSTANCE;
            }
            default: {
                EffectScope scope = (EffectScope) argument;
                view.e.e();
                return new DisposableLambda(view, 3);
            }
        }
    }
}
