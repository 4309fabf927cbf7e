/*
 * Navigation handler whose behavior depends on which constructor built it. Mode 0 accepts only
 * ExternalScreen targets and runs the navigator. Mode 1 accepts only LegacyScreen targets and asks
 * the predicate. Every other screen yields NavigationNotHandled.
 */
package unnamed;

import com.telmelia.navigation.ExternalScreen;
import com.telmelia.navigation.LegacyScreen;
import com.telmelia.navigation.NavigationFailureException;

import kotlin.jvm.functions.Function1;

public final class NavigationRule implements RequestHandler {
    public final Function1 predicate;
    /**
     * Set only by the constructors: 0 for the navigator form and 1 for the predicate form.
     */
    public final int mode;

    public NavigationRule(Function1 predicate) {
        this.mode = 1;
        this.predicate = predicate;
    }

    @Override
    public final NavigationResult handle(ViewStateMarker screen, NavigationRequest request) {
        int i = this.mode;
        Function1 function1 = this.predicate;
        NavigationResult notHandled = NavigationNotHandled.INSTANCE;
        switch (i) {
            case 0:
                if (screen instanceof ExternalScreen) {
                    try {
                        ((MultiActionLambda2) function1).invoke(screen);
                        return new NavigationSuccess();
                    } catch (Throwable th) {
                        // Any throwable from the navigator becomes a Failure2 that carries it as
                        // the cause, with a message naming the screen's type label.
                        return new Failure2(new NavigationFailureException(TextFieldImplKt.concat("failed to navigate to ", UiUtilsKt.getTypeLabel(screen)), th));
                    }
                }
                return notHandled;
            default:
                if (screen instanceof LegacyScreen) {
                    // The predicate must return a Boolean. True counts as success, and false
                    // becomes a Failure2 with no exception.
                    if (((Boolean) function1.invoke(screen)).booleanValue()) {
                        return new NavigationSuccess();
                    }
                    return new Failure2(null);
                }
                return notHandled;
        }
    }

    public NavigationRule(MultiActionLambda2 navigator) {
        this.mode = 0;
        this.predicate = navigator;
    }
}
