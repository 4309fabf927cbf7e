/*
 * Composable content lambda that shows a lazy list with snapping fling behaviour. On each run it
 * remembers, in a fixed order, a semantics callback, a fling behaviour keyed on the decay spec and
 * list state, and an items lambda keyed on the nine captured values, then passes them to
 * UiHelpers7.LazyListPageWithArrangement. The composer reads remembered slots by position, so the
 * order of the rememberedValue calls must be the same on every composition.
 */
package unnamed;

import androidx.compose.material3.tokens.MotionSchemeKeyTokens;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;

public final class SnappingLazyListContent implements Function2 {
    public final androidx.compose.foundation.lazy.b listState;
    public final IntRange visibleRange;
    public final CalendarModel density;
    public final CalendarMonth snapPosition;
    public final Function1 onSnap;
    public final CalendarDate snapConfig;
    public final Long initialIndex;
    public final DateFormatter decay;
    public final DateRangeState2 scrollAnimation;
    public final DatePickerCallbacks itemProvider;

    public SnappingLazyListContent(androidx.compose.foundation.lazy.b listState, IntRange visibleRange, CalendarModel density, CalendarMonth snapPosition, Function1 onSnap, CalendarDate snapConfig, Long initialIndex, DateFormatter decay, DateRangeState2 scrollAnimation, DatePickerCallbacks itemProvider) {
        this.listState = listState;
        this.visibleRange = visibleRange;
        this.density = density;
        this.snapPosition = snapPosition;
        this.onSnap = onSnap;
        this.snapConfig = snapConfig;
        this.initialIndex = initialIndex;
        this.decay = decay;
        this.scrollAnimation = scrollAnimation;
        this.itemProvider = itemProvider;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer2 composer2 = (Composer2) composerObject;
        int intValue = ((Number) changedObject).intValue();
        // When the composer reports that this group can be skipped, nothing is built and
        // skipToGroupEnd keeps the previous output.
        if (composer2.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            Object semanticsValue = composer2.rememberedValue();
            ColorFactory2 empty = ComposerEmpty.EMPTY;
            // Created only on first composition, while the slot still holds the EMPTY sentinel;
            // later runs reuse the stored DispatchFunction9.
            if (semanticsValue == empty) {
                semanticsValue = new DispatchFunction9(24);
                composer2.updateRememberedValue(semanticsValue);
            }
            Function1 function1 = (Function1) semanticsValue;
            UiModifier modifier = SemanticsUtils2.observeWithFlag(EmptyModifier.INSTANCE, false, function1);
            PickerItemRenderer renderer = PickerItemRenderer.INSTANCE;
            DecaySpec decaySpec = DecaySpecs.defaultDecay();
            MotionSpec motionSpec = MotionSchemeValues.specFor(MotionSchemeKeyTokens.DefaultEffects, composer2);
            boolean decayChanged = composer2.changed(decaySpec);
            androidx.compose.foundation.lazy.b listState = this.listState;
            // The non-short-circuit | makes every changed() call run each time, which keeps the
            // composer's slot reads aligned; || would skip some of them.
            boolean flingChanged = decayChanged | composer2.changed(listState);
            Object flingValue = composer2.rememberedValue();
            // Rebuilt when the decay spec or the list state changed, or on first composition.
            if (flingChanged || flingValue == empty) {
                VariantHandler six = VariantHandler.SIX;
                SnapStateHolder snapStateHolder = new SnapStateHolder(listState, six);
                TypedHolder holder = new TypedHolder(snapStateHolder, 16);
                flingValue = new androidx.compose.foundation.gestures.snapping.a(holder, decaySpec, motionSpec);
                composer2.updateRememberedValue(flingValue);
            }
            androidx.compose.foundation.gestures.snapping.a flingBehavior = (androidx.compose.foundation.gestures.snapping.a) flingValue;
            // changedInstance compares the range, density and decay objects by identity, and the
            // others are compared with changed; any difference rebuilds the SnapLambda.
            boolean itemsChanged = composer2.changedInstance(this.visibleRange) | composer2.changedInstance(this.density) | composer2.changed(this.snapPosition) | composer2.changed(this.onSnap) | composer2.changed(this.snapConfig) | composer2.changed(this.initialIndex) | composer2.changedInstance(this.decay) | composer2.changed(this.scrollAnimation) | composer2.changed(this.itemProvider);
            Object itemsValue = composer2.rememberedValue();
            if (itemsChanged || itemsValue == empty) {
                SnapLambda snapLambda = new SnapLambda(this.visibleRange, this.density, this.snapPosition, this.onSnap, this.snapConfig, this.initialIndex, this.decay, this.scrollAnimation, this.itemProvider, 1);
                composer2.updateRememberedValue(snapLambda);
                itemsValue = snapLambda;
            }
            UiHelpers7.LazyListPageWithArrangement(modifier, listState, null, null, null, flingBehavior, false, null, (Function1) itemsValue, composer2, 0, 444);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
