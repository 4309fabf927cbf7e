/*
 * Captures the arguments of one of two composable calls so they can be replayed later as a
 * Function2 of a composer and change flags. Each constructor stores its values in the shared
 * generic fields in its own order. invoke casts them back according to kind and calls the target
 * with the composer it receives.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.ClosedFloatingPointRange;

public final class LazyGridContentLambda implements Function2 {
    // 0 forwards to the staggered grid content, any other value to material3 f0.a
    public final int kind;
    public final float spacing;
    public final Function1 onSelect;
    public final ComposeModifier modifier;
    public final boolean enabled;
    public final Object lead;
    public final Object gridState;
    public final Object colors;
    public final Object bodyContent;
    public final Object secondaryContent;
    public final Object extent;

    /**
     * The trailing int is not stored; invoke passes a flags value derived from a fixed constant
     * instead.
     */
    public LazyGridContentLambda(float f, Function1 function1, ComposeModifier modifier, boolean z, Function0 function0, ColorFilterProvider colorFilterProvider, SharedEventFlow sharedEventFlow, androidx.compose.runtime.internal.a bodyContent, androidx.compose.runtime.internal.a secondaryContent, ClosedFloatingPointRange closedFloatingPointRange, int i) {
        this.kind = 1;
        this.spacing = f;
        this.onSelect = function1;
        this.modifier = modifier;
        this.enabled = z;
        // In this kind, lead holds a Function0, gridState a ColorFilterProvider, colors a
        // SharedEventFlow and extent a float range, whatever the field names suggest.
        this.lead = function0;
        this.gridState = colorFilterProvider;
        this.colors = sharedEventFlow;
        this.bodyContent = bodyContent;
        this.secondaryContent = secondaryContent;
        this.extent = closedFloatingPointRange;
    }

    public LazyGridContentLambda(SingletonToken singletonToken, ComposeModifier modifier, androidx.compose.foundation.lazy.staggeredgrid.d dVar, ColorScheme colorScheme, float f, Arrangement arrangement, FlingListener flingListener, boolean z, GridSnapping gridSnapping, Function1 function1, int i) {
        this.kind = 0;
        // Here the slots map differently: lead is the SingletonToken, bodyContent the Arrangement,
        // secondaryContent the FlingListener and extent the GridSnapping.
        this.lead = singletonToken;
        this.modifier = modifier;
        this.gridState = dVar;
        this.colors = colorScheme;
        this.spacing = f;
        this.bodyContent = arrangement;
        this.secondaryContent = flingListener;
        this.enabled = z;
        this.extent = gridSnapping;
        this.onSelect = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ((Number) obj2).intValue();
                int iMixBits = ComposeHelpers2.mixBits(1769473);
                // The argument order must match staggeredGrid's parameters, including the slots
                // the second constructor chose for each value.
                CollectionInserter.staggeredGrid((SingletonToken) this.lead, this.modifier, (androidx.compose.foundation.lazy.staggeredgrid.d) this.gridState, (ColorScheme) this.colors, this.spacing, (Arrangement) this.bodyContent, (FlingListener) this.secondaryContent, this.enabled, (GridSnapping) this.extent, this.onSelect, (Composer) obj, iMixBits);
                return Unit.INSTANCE;
            default:
                ((Number) obj2).intValue();
                int iMixBits2 = ComposeHelpers2.mixBits(905969713);
                androidx.compose.material3.f0.a(this.spacing, this.onSelect, this.modifier, this.enabled, (Function0) this.lead, (ColorFilterProvider) this.gridState, (SharedEventFlow) this.colors, (androidx.compose.runtime.internal.a) this.bodyContent, (androidx.compose.runtime.internal.a) this.secondaryContent, (ClosedFloatingPointRange) this.extent, (Composer) obj, iMixBits2);
                return Unit.INSTANCE;
        }
    }
}
