/*
 * No-argument callback that, by its kind, calls b.a on the stored focusRequester and then sends
 * one event to callback: OnFilterChipTapped with Date for kinds 0 and 1, with PhoneChannel for
 * kinds 2 and 3, and CompletionToggled for any other kind. Each branch returns Unit.INSTANCE.
 */
package unnamed;

import com.telmelia.featurev2.globalsearch.ActiveFilter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActiveFilterAction implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final androidx.compose.ui.focus.b focusRequester;

    public ActiveFilterAction(androidx.compose.ui.focus.b focusRequester, Function1 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.focusRequester = focusRequester;
    }

    /**
     * This constructor fixes kind at 4, which falls to the default branch, so invoke sends
     * CompletionToggled.
     */
    public ActiveFilterAction(Function1 callback, androidx.compose.ui.focus.b focusRequester) {
        super();
        this.kind = 4;
        this.callback = callback;
        this.focusRequester = focusRequester;
    }

    @Override
    public Object invoke() {
        int kind = this.kind;
        androidx.compose.ui.focus.b focusRequester = this.focusRequester;
        Function1 callback = this.callback;
        Unit result;
        switch(kind) {
            case 0:
                // In every branch b.a is called on focusRequester before the callback receives its
                // event.
                androidx.compose.ui.focus.b.a(focusRequester);
                callback.invoke(new OnFilterChipTapped(ActiveFilter.Date));
                result = Unit.INSTANCE;
                break;
            case 1:
                androidx.compose.ui.focus.b.a(focusRequester);
                callback.invoke(new OnFilterChipTapped(ActiveFilter.Date));
                result = Unit.INSTANCE;
                break;
            case 2:
                androidx.compose.ui.focus.b.a(focusRequester);
                callback.invoke(new OnFilterChipTapped(ActiveFilter.PhoneChannel));
                result = Unit.INSTANCE;
                break;
            case 3:
                androidx.compose.ui.focus.b.a(focusRequester);
                callback.invoke(new OnFilterChipTapped(ActiveFilter.PhoneChannel));
                result = Unit.INSTANCE;
                break;
            // Covers kind 4 from the two-argument constructor and any other value, negative ones
            // included.
            default:
                androidx.compose.ui.focus.b.a(focusRequester);
                callback.invoke(CompletionToggled.INSTANCE);
                result = Unit.INSTANCE;
        }

        return result;
    }
}
