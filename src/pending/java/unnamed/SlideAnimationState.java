/*
 * Size state for an animated transition: it keeps a measured size as Compose state, an optional
 * animated override, the size transform and a layout direction; b and d forward to the
 * transition's current segment.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class SlideAnimationState implements androidx.compose.animation.c {
    public LazyValueBinding animatedValueOverride;
    public final AnimationTransition transition;
    public PositionCalculator sizeTransform;
    public LayoutDirection layoutDirection;
    public final ValueSetter measuredSize;
    public final CacheStore sizeHolder;

    public SlideAnimationState(AnimationTransition animTransition, PositionCalculator sizeTransform, LayoutDirection layoutDirection) {
        this.transition = animTransition;
        this.sizeTransform = sizeTransform;
        this.layoutDirection = layoutDirection;
        // The measured size starts at packed value 0 until set.
        this.measuredSize = androidx.compose.runtime.f.j(new PackedSize(0L));
        // Reads the shared empty group array; the value itself is not used
        long[] emptyGroup = ScatterGroups.EMPTY;
        this.sizeHolder = new CacheStore();
    }

    public static final long calculateSize(SlideAnimationState slideAnimationState, long j, long j2) {
        // Always passes LayoutDirection.Ltr; the stored layoutDirection field is not consulted
        // here.
        return slideAnimationState.sizeTransform.calculatePosition(j, j2, LayoutDirection.Ltr);
    }

    public static final long getTargetSize(SlideAnimationState slideAnimationState) {
        LazyValueBinding animatedValueBinding = slideAnimationState.animatedValueOverride;
        // The override, when set, wins over the measured size; both are read as packed longs.
        return animatedValueBinding != null ? ((PackedSize) animatedValueBinding.getValue()).packed : ((PackedSize) ((MutableState2) slideAnimationState.measuredSize).getValue()).packed;
    }

    @Override // androidx.compose.animation.c
    public final Object b() {
        return this.transition.getSegment().b();
    }

    @Override // androidx.compose.animation.c
    public final Object d() {
        return this.transition.getSegment().d();
    }
}
