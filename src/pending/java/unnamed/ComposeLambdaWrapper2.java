/*
 * Stores every argument of a render call so the call can run later as a two-argument function that
 * takes a composer handle and an Integer. Each invoke passes the stored values, unchanged, to
 * ComposeTargets.render with a changed mask that is recomputed each time.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaWrapper2 implements Function2 {
    public final ComposeModifier ownerState;
    public final ArrangementSpec colorScheme;
    public final AlignmentStrategy shapeSet;
    public final VerticalAlignment textStyleSet;
    public final int sideEffectMask;
    public final int tagMask;
    public final ComposableLambdaImpl content;
    public final int changedBits;
    public final int defaultBits;

    public ComposeLambdaWrapper2(ComposeModifier ownerState, ArrangementSpec colorScheme,
        AlignmentStrategy shapeSet, VerticalAlignment textStyleSet, int sideEffectMask, int tagMask, ComposableLambdaImpl content, int changedBits, int defaultBits) {
        this.ownerState = ownerState;
        this.colorScheme = colorScheme;
        this.shapeSet = shapeSet;
        this.textStyleSet = textStyleSet;
        this.sideEffectMask = sideEffectMask;
        this.tagMask = tagMask;
        this.content = content;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be a non-null Integer, or getClass throws, but its value is
        // never used.
        ComposerHandle composer = (ComposerHandle) obj;
        ((Integer) obj2).getClass();
        // Sets bit 0 of the stored changed bits before ComposeHelpers2.mixBits. For example,
        // changedBits 6 becomes 7 before mixing.
        int changed = ComposeHelpers2.mixBits(this.changedBits | 1);
        ComposeTargets.render(this.ownerState, this.colorScheme, this.shapeSet, this.textStyleSet, this.sideEffectMask, this.tagMask, this.content, composer, changed, this.defaultBits);
        return Unit.INSTANCE;
    }
}
