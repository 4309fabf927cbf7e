/*
 * Composable callback that renders one of two alert list views with a captured state and event
 * handler. The variant chooses which view. It is invoked with a composer and a changed-flags
 * integer, calls AlertListItems when variant is 0 and AlertListContent otherwise, and returns
 * Unit.
 */
package unnamed;

import com.telmelia.featurev2.alerts.AlertListComposeKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class AlertListLambda implements Function2 {
    public final int variant;
    public final AlertListState state;
    public final Function1 onEvent;

    public AlertListLambda(AlertListState state, Function1 onEvent, int flags, int variant) {
        this.variant = variant;
        this.state = state;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Function1 onEvent = this.onEvent;
        AlertListState state = this.state;
        Composer2 composer = (Composer2) composerArg;
        ((Integer) changedArg).getClass();
        // Any variant other than 0 falls through to AlertListContent.
        switch (variant) {
            case 0:
                AlertListComposeKt.AlertListItems(state, onEvent, composer, ComposeHelpers2.mixBits(1));
                return Unit.INSTANCE;
            default:
                AlertListComposeKt.AlertListContent(state, onEvent, composer, ComposeHelpers2.mixBits(1));
                return Unit.INSTANCE;
        }
    }
}
