/*
 * Function object that calls androidx.compose.foundation.lazy.a.a again with arguments captured
 * earlier, supplying only a new Composer. The constructor stores each of the thirteen captured
 * parameters and three flag ints in a final field, and invoke passes them back in the same order.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LazyListLambda implements Function2 {

    public final Modifier modifier;
    public final androidx.compose.foundation.lazy.b state;
    public final ColorScheme itemProvider;
    public final boolean reverseLayout;
    public final boolean userScrollEnabled;
    public final FlingListener flingBehavior;
    public final boolean verticalArrangement;
    public final GridSnapping horizontalAlignment;
    public final AlignmentCalculator contentPadding;
    public final AlignmentStrategy overscrollEffect;
    public final BoundsInfo beyondBoundsInfo;
    public final Arrangement snapPosition;
    public final Function1 onScroll;
    /**
     * The three flag ints are not passed on exactly as stored; invoke adjusts the first two.
     */
    public final int changedFlags;
    public final int changedFlags2;
    public final int defaultFlags;

    public LazyListLambda(
            Modifier modifier,
            androidx.compose.foundation.lazy.b state,
            ColorScheme itemProvider,
            boolean reverseLayout,
            boolean userScrollEnabled,
            FlingListener flingBehavior,
            boolean verticalArrangement,
            GridSnapping horizontalAlignment,
            AlignmentCalculator contentPadding,
            AlignmentStrategy overscrollEffect,
            BoundsInfo beyondBoundsInfo,
            Arrangement snapPosition,
            Function1 onScroll,
            int changedFlags,
            int changedFlags2,
            int defaultFlags
    ) {
        this.modifier = modifier;
        this.state = state;
        this.itemProvider = itemProvider;
        this.reverseLayout = reverseLayout;
        this.userScrollEnabled = userScrollEnabled;
        this.flingBehavior = flingBehavior;
        this.verticalArrangement = verticalArrangement;
        this.horizontalAlignment = horizontalAlignment;
        this.contentPadding = contentPadding;
        this.overscrollEffect = overscrollEffect;
        this.beyondBoundsInfo = beyondBoundsInfo;
        this.snapPosition = snapPosition;
        this.onScroll = onScroll;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        // The int argument from the caller is read but ignored; only the stored flags reach the
        // callee.
        Composer composer = (Composer) param1;
        ((Integer) param2).intValue();
        // The first changed flags get bit 0 forced on before ComposeHelpers2.mixBits, so for
        // example 4 becomes 5 before mixing. changedFlags2 is mixed as it is, and defaultFlags is
        // passed on untouched.
        int changed = ComposeHelpers2.mixBits(changedFlags | 1);
        int changed1 = ComposeHelpers2.mixBits(changedFlags2);
        int defaults = defaultFlags;
        // The arguments are positional and several share a type, such as the three booleans, so
        // reordering fields or parameters would pass values into the wrong slots without any
        // compile error.
        androidx.compose.foundation.lazy.a.a(
                modifier,
                state,
                itemProvider,
                reverseLayout,
                userScrollEnabled,
                flingBehavior,
                verticalArrangement,
                horizontalAlignment,
                contentPadding,
                overscrollEffect,
                beyondBoundsInfo,
                snapPosition,
                onScroll,
                composer,
                changed,
                changed1,
                defaults
        );
        return Unit.INSTANCE;
    }
}
